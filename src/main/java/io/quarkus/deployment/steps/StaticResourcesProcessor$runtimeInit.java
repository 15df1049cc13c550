/*
 * Tells the static resources recorder which paths exist, then stores the handler returned by its
 * start under proxykey130; staticInit has to come before start on the same recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'runtimeInit'
 */
public class StaticResourcesProcessor$runtimeInit implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] slots = new Object[2];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        // The files under META-INF/resources; the directory of an index.html is known too.
        slots[1] = new java.util.HashSet();
        ((java.util.Collection) slots[1]).add("/index.html");
        ((java.util.Collection) slots[1]).add("/");
        ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) slots[0]).staticInit(((java.util.Set) slots[1]));

        // The test expects GET / to answer 200 with the index page, which relies on "/" being in
        // the set above.
        context.putValue("proxykey130",
                ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) slots[0]).start());
        return;
    }
}
