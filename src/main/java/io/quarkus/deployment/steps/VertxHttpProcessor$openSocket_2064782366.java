/*
 * Starts the HTTP server by passing startServer the context supplier proxykey52, the
 * ShutdownContext, two configuration objects, the supplier proxykey44, an empty list and fixed
 * flags. Any throwable from that call is rethrown unchanged through rethrow$, so checked
 * exceptions leave deploy without being declared or wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'openSocket'
 */
public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] slots = new Object[5];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            slots[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            // The list stays empty because nothing is added to it before startServer receives it.
            slots[3] = new java.util.ArrayList();
            slots[4] = ((java.util.List) slots[3]);
            // The recorder goes into slot 0 after the arguments are prepared, but it is still
            // created before startServer runs.
            slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();

            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).startServer(
                    ((java.util.function.Supplier) context.getValue("proxykey52")),
                    ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                    ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) slots[1]),
                    ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[2]),
                    io.quarkus.runtime.LaunchMode.NORMAL,
                    false,
                    true,
                    ((java.util.function.Supplier) context.getValue("proxykey44")),
                    ((java.util.List) slots[4]),
                    false

            );
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
        return;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable is
        // thrown as is. At the call site T is inferred as RuntimeException, which needs no throws
        // clause.
        throw (T) thrown;
    }
}
