/*
 * Creates the application's worker executor and stores it under proxykey48. It runs first because
 * the Vert.x core, ArC and RESTEasy tasks read that key. Threads come from the Vert.x core
 * recorder's thread factory, and ThreadPoolConfig sets the pool's limits.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'createExecutor'
 */
public class ThreadPoolSetup$createExecutor implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] slots = new Object[3];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        slots[1] = new io.quarkus.runtime.ExecutorRecorder();
        slots[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;

        // The shutdown context lets the executor be shut down along with the application;
        // LaunchMode.NORMAL goes both to setupRunTime and to the thread factory.
        context.putValue("proxykey48",
                ((io.quarkus.runtime.ExecutorRecorder) slots[1]).setupRunTime(
                        ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                        ((io.quarkus.runtime.ThreadPoolConfig) slots[2]),
                        io.quarkus.runtime.LaunchMode.NORMAL,
                        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).createThreadFactory(
                                io.quarkus.runtime.LaunchMode.NORMAL),
                        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) slots[0]).executionContextHandler()

                ));
        return;
    }
}
