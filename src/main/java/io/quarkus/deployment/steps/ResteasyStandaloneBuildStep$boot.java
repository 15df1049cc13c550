/*
 * Sets up RESTEasy on Vert.x. A new deployment rooted at "/" is initialised. The request handler
 * is then built from the Vert.x supplier under proxykey52, the executor under proxykey48 and the
 * HTTP and RESTEasy config roots, and stored under proxykey135. Last, start runs with the shutdown
 * context. The task must follow the Vert.x core and executor tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'boot'
 */
public class ResteasyStandaloneBuildStep$boot implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] slots = new Object[4];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        // The deployment holds the code's resource classes, of which there are none yet.
        slots[1] = new org.jboss.resteasy.core.ResteasyDeploymentImpl();
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) slots[0]).staticInit(
                ((org.jboss.resteasy.spi.ResteasyDeployment) slots[1]),
                "/"
        );
        // Both roots are null unless Config.readConfig ran before this task.
        slots[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        slots[3] = io.quarkus.runtime.generated.Config.ResteasyVertxConfig;

        // Each cast throws ClassCastException if an earlier task stored a different type under
        // that key.
        context.putValue("proxykey135",
                ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) slots[0]).vertxRequestHandler(
                        ((java.util.function.Supplier) context.getValue("proxykey52")),
                        ((java.util.concurrent.Executor) context.getValue("proxykey48")),
                        ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[2]),
                        ((io.quarkus.resteasy.runtime.ResteasyVertxConfig) slots[3])

                ));
        ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) slots[0]).start(
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                false
        );
        return;
    }
}
