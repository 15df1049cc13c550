/*
 * Creates the main router from supplier proxykey52 and publishes it as proxykey57, then wraps it
 * through createMutinyRouter and publishes that as proxykey60. The initializeRouter and
 * finalizeRouter tasks read these keys, so this task must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'preinitializeRouter'
 */
public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] slots = new Object[1];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();

        context.putValue("proxykey57",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).initializeRouter(
                        ((java.util.function.Supplier) context.getValue("proxykey52"))

                ));

        // proxykey57 is read back from the context right after it is put, so the put above must
        // come first.
        context.putValue("proxykey60",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).createMutinyRouter(
                        ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57"))

                ));
        return;
    }
}
