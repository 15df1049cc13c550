/*
 * Gives the shutdown recorder its listeners together with the shutdown config: first the one
 * finalizeRouter stored under proxykey139, then a ShutdownReadinessListener.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'setupShutdown'
 */
public class ShutdownListenerBuildStep$setupShutdown implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // Reads proxykey139, stored by finalizeRouter, so that task must have run earlier.
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] slots = new Object[3];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        // Capacity 2 fits the two listeners added next; their order in the list is the order
        // setListeners receives.
        slots[1] = new java.util.ArrayList(2);
        ((java.util.Collection) slots[1]).add(((io.quarkus.runtime.shutdown.ShutdownListener) context.getValue("proxykey139")));
        ((java.util.Collection) slots[1]).add(new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener());
        // This root carries quarkus.shutdown.timeout, which one test sets to 2s.
        slots[2] = io.quarkus.runtime.generated.Config.ShutdownConfig;

        ((io.quarkus.runtime.shutdown.ShutdownRecorder) slots[0]).setListeners(
                ((java.util.List) slots[1]),
                ((io.quarkus.runtime.shutdown.ShutdownConfig) slots[2])
        );
        return;
    }
}
