/*
 * Builds the handler that serves the OpenAPI document from the OpenAPI runtime config and the HTTP
 * config, and stores it under proxykey72 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'handler'
 */
public class SmallRyeOpenApiProcessor$handler implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] slots = new Object[3];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder();
        slots[1] = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
        // This is the same HttpConfiguration_2 object the filters and RESTEasy tasks read;
        // Config.readConfig must have set it first.
        slots[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;

        context.putValue("proxykey72",
                ((io.quarkus.smallrye.openapi.runtime.OpenApiRecorder) slots[0]).handler(
                        ((io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig) slots[1]),
                        ((io.quarkus.vertx.http.runtime.HttpConfiguration) slots[2])));
        return;
    }
}
