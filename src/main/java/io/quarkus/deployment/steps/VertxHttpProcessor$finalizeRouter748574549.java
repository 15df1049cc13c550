/*
 * Completes router setup at startup. It creates a graceful-shutdown handler and publishes it under
 * proxykey139, then passes routers proxykey57 and proxykey137 to mountFrameworkRouter with the
 * prefix "/q/". It then wraps three context handlers in prioritized filters and hands them, along
 * with config objects and other context values, to finalizeRouter. It reads proxykey57 and
 * proxykey60, which the preinitializeRouter task puts, and proxykey137, which the initializeRouter
 * task puts, so both of those tasks must run first on the same StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'finalizeRouter'
 */
public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Holds every intermediate value by index 0 to 12; a step that uses a higher index needs a
        // larger array, or the write throws ArrayIndexOutOfBoundsException.
        Object[] slots = new Object[13];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // The handler is stored in the context before use so it can be read back below and cast to
        // GracefulShutdownFilter; a result of any other type fails there with ClassCastException.
        context.putValue("proxykey139",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).createGracefulShutdownHandler());

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).mountFrameworkRouter(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57")),
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                "/q/"
        );
        // The capacity of 3 matches the three filters added below.
        slots[7] = new java.util.ArrayList(3);
        slots[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[1])
                .setHandler(((io.vertx.core.Handler) context.getValue("proxykey32"))
                );
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[1]).setPriority(200);
        // Each filter is stored twice: slots 1, 3 and 5 and their aliases 2, 4 and 6 refer to the
        // same objects, so changing either one affects the list entry.
        slots[2] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[1]);
        slots[3] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[3])
                .setHandler(((io.vertx.core.Handler) context.getValue("proxykey35"))
                );
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[3]).setPriority(100);
        slots[4] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[3]);
        slots[5] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[5])
                .setHandler(((io.vertx.core.Handler) context.getValue("proxykey30"))
                );
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[5]).setPriority(300);
        slots[6] = ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[5]);

        ((java.util.Collection) slots[7]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[2]));
        ((java.util.Collection) slots[7]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[4]));
        ((java.util.Collection) slots[7]).add(((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) slots[6]));
        // The list receives the filters with priorities 200, 100 and 300 in that order, so the
        // list itself is not sorted by priority.
        slots[8] = ((java.util.Collection) slots[7]);
        // The configuration objects are read from static fields of
        // io.quarkus.runtime.generated.Config and passed to finalizeRouter without change.
        slots[9] = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        slots[10] = java.util.Optional.empty();
        slots[11] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        slots[12] = io.quarkus.runtime.generated.Config.ShutdownConfig;

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).finalizeRouter(
                ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey126")),
                ((java.util.function.Consumer) context.getValue("proxykey130")),
                ((java.util.List) slots[8]),
                ((java.util.function.Supplier) context.getValue("proxykey52")),
                ((io.quarkus.runtime.LiveReloadConfig) slots[9]),
                ((java.util.Optional) slots[10]),
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57")),
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey60")),
                "/",
                io.quarkus.runtime.LaunchMode.NORMAL,
                false,
                null,
                ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[11]),
                ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey139")),
                ((io.quarkus.runtime.shutdown.ShutdownConfig) slots[12]),
                ((java.util.concurrent.Executor) context.getValue("proxykey48"))

        );
        return;
    }
}
