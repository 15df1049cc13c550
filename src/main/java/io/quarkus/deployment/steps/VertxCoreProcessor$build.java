/*
 * Configures Vert.x core. The event loop thread count goes under proxykey44, and the configured
 * Vert.x, later read as a Supplier, goes under proxykey52. The IO thread detector is then
 * installed into BlockingOperationControl. configureVertx takes the executor stored under
 * proxykey48, so ThreadPoolSetup$createExecutor must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'build'
 */
public class VertxCoreProcessor$build implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] slots = new Object[4];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        slots[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;

        // Nothing in this task reads proxykey44 back; it is kept for later tasks.
        context.putValue("proxykey44",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).calculateEventLoopThreads(
                        ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) slots[1])));
        // configureVertx also gets the shutdown context and an empty list, so nothing is passed
        // through that list.
        context.putValue("proxykey52",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).configureVertx(
                        ((io.quarkus.vertx.core.runtime.config.VertxConfiguration) slots[1]),
                        io.quarkus.runtime.LaunchMode.NORMAL,
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                        new java.util.ArrayList(),
                        ((java.util.concurrent.ExecutorService) context.getValue("proxykey48"))

                ));
        // RESTEasy asks BlockingOperationControl whether it may block, which needs the IO thread detector.
        slots[2] = new java.util.ArrayList(1);
        ((java.util.Collection) slots[2]).add(((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).detector());
        // control receives a list of exactly one detector, the one added just above.
        slots[3] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((io.quarkus.runtime.BlockingOperationRecorder) slots[3]).control(((java.util.List) slots[2]));
        return;
    }
}
