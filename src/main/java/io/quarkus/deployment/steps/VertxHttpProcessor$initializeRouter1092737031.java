package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'initializeRouter'
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Slots 0 to 30 are used. Slot 0 holds the recorder; each route takes two slots for its
        // BasicRoute and alias, plus two more when its handler is created here, so the six health
        // routes fill 1 to 24.
        Object[] slots = new Object[31];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        // initializeRouter gets the same proxykey52 supplier as in the preinitializeRouter task,
        // but its result is stored under a different key, proxykey137, so later calls can address
        // it apart from proxykey57.
        context.putValue("proxykey137",
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).initializeRouter(
                        ((java.util.function.Supplier) context.getValue("proxykey52"))

                ));
        // The path is set before addRoute is called, so the BasicRoute is already complete when it
        // is passed in as a Function.
        slots[1] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[1]).setPath(
                "/health"
        );
        slots[2] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[1]);
        // A fresh handler instance is created for each health route, so no health handler object
        // is shared between paths.
        slots[3] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        slots[4] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler) slots[3]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                ((java.util.function.Function) slots[2]),
                ((io.vertx.core.Handler) slots[4]),
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING
        );
        // Each following health route repeats the same steps: a new BasicRoute, setPath, a new
        // handler, and addRoute on proxykey137 with BLOCKING.
        slots[5] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[5]).setPath(
                "/health/live"
        );
        slots[6] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[5]);
        slots[7] = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        slots[8] = ((io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler) slots[7]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                ((java.util.function.Function) slots[6]),
                ((io.vertx.core.Handler) slots[8]),
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING
        );
        slots[9] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[9]).setPath(
                "/health/ready"
        );
        slots[10] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[9]);
        slots[11] = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        slots[12] = ((io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler) slots[11]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                ((java.util.function.Function) slots[10]),
                ((io.vertx.core.Handler) slots[12]),
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING
        );
        slots[13] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[13]).setPath(
                "/health/group"
        );
        slots[14] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[13]);
        slots[15] = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        slots[16] = ((io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler) slots[15]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                ((java.util.function.Function) slots[14]),
                ((io.vertx.core.Handler) slots[16]),
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING
        );
        slots[17] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[17]).setPath(
                "/health/well"
        );
        slots[18] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[17]);
        slots[19] = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        slots[20] = ((io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler) slots[19]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                ((java.util.function.Function) slots[18]),
                ((io.vertx.core.Handler) slots[20]),
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING
        );
        slots[21] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[21]).setPath(
                "/health/started"
        );
        slots[22] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[21]);
        slots[23] = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        slots[24] = ((io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler) slots[23]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                ((java.util.function.Function) slots[22]),
                ((io.vertx.core.Handler) slots[24]),
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING
        );
        // Unlike the health routes, /openapi uses a handler taken from the context, so whatever
        // puts proxykey72 must run before this task.
        slots[25] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[25]).setPath(
                "/openapi"
        );
        slots[26] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[25]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey137")),
                ((java.util.function.Function) slots[26]),
                ((io.vertx.core.Handler) context.getValue("proxykey72")),
                io.quarkus.vertx.http.runtime.HandlerType.BLOCKING
        );
        // The last two routes go to proxykey57, not proxykey137, and use HandlerType.NORMAL
        // instead of BLOCKING.
        slots[27] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[27]).setPath(
                "/"
        );
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[27]).setOrder(
                10001
        );
        // Only these two routes call setOrder. Both get 10001, while every earlier route keeps
        // whatever order BasicRoute has when setOrder is not called.
        slots[28] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[27]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57")),
                ((java.util.function.Function) slots[28]),
                ((io.vertx.core.Handler) context.getValue("proxykey135")),
                io.quarkus.vertx.http.runtime.HandlerType.NORMAL
        );
        slots[29] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[29]).setPath(
                "/*"
        );
        ((io.quarkus.vertx.http.runtime.BasicRoute) slots[29]).setOrder(
                10001
        );
        slots[30] = ((io.quarkus.vertx.http.runtime.BasicRoute) slots[29]);

        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) slots[0]).addRoute(
                ((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57")),
                ((java.util.function.Function) slots[30]),
                ((io.vertx.core.Handler) context.getValue("proxykey135")),
                io.quarkus.vertx.http.runtime.HandlerType.NORMAL
        );
        return;
    }
}
