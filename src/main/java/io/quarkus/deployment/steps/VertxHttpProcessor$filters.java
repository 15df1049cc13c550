package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'filters'
 */
public class VertxHttpProcessor$filters implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.filters");
        Object[] slots = new Object[2];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        slots[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // null unless quarkus.http.cors=true; finalizeRouter skips a filter without a handler.
        context.putValue("proxykey30",
                ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) slots[0]).corsHandler(
                        ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[1])));
        // Authentication and authorization go through the sign-in stand-in in stubs/.
        context.putValue("proxykey32", new signin.SignInStandIn());
        context.putValue("proxykey35", new signin.SignInStandIn());
        return;
    }
}
