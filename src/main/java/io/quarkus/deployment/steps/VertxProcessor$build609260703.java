/*
 * Configures Vert.x through configureVertx with supplier proxykey52, two new empty HashMaps,
 * LaunchMode.NORMAL and the ShutdownContext. It then calls forceStart with the same supplier and
 * publishes its result as proxykey104.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'build'
 */
public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] slots = new Object[5];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        // Each map is new and empty and reaches configureVertx through its alias slot, 2 or 4.
        slots[1] = new java.util.HashMap();
        slots[2] = ((java.util.HashMap) slots[1]);
        slots[3] = new java.util.HashMap();
        slots[4] = ((java.util.HashMap) slots[3]);
        slots[0] = new io.quarkus.vertx.runtime.VertxRecorder();

        ((io.quarkus.vertx.runtime.VertxRecorder) slots[0]).configureVertx(
                ((java.util.function.Supplier) context.getValue("proxykey52")),
                ((java.util.Map) slots[2]),
                io.quarkus.runtime.LaunchMode.NORMAL,
                ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                ((java.util.Map) slots[4])

        );

        // forceStart runs only after configureVertx has returned, and it receives the same
        // proxykey52 supplier.
        context.putValue("proxykey104",
                ((io.quarkus.vertx.runtime.VertxRecorder) slots[0]).forceStart(
                        ((java.util.function.Supplier) context.getValue("proxykey52"))));
        return;
    }
}
