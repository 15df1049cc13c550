/*
 * Starts the ArC bean container and hands it the ExecutorService that the executor task stored
 * under proxykey48. It stores what initBeanContainer returns under proxykey126 for later tasks, so
 * it must run after ThreadPoolSetup$createExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task for recorded step 'initBeanContainer'
 */
public class ArcProcessor$initBeanContainer implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initBeanContainer");
        Object[] slots = new Object[2];

        deploy_0(context, slots);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        try {
            slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // The container comes first: initExecutor hands the executor to it.
            slots[1] = ((io.quarkus.arc.runtime.ArcRecorder) slots[0]).getContainer(
                    ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            ((io.quarkus.arc.runtime.ArcRecorder) slots[0]).initExecutor(
                    ((java.util.concurrent.ExecutorService) context.getValue("proxykey48")));

            context.putValue("proxykey126",
                    ((io.quarkus.arc.runtime.ArcRecorder) slots[0]).initBeanContainer(
                            ((io.quarkus.arc.ArcContainer) slots[1]),
                            new java.util.ArrayList()

                    ));
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged, checked or not, so ApplicationImpl's catch sees the
            // original and closes the context.
            throw rethrow$(thrown);
        }
        return;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime; the RuntimeException return type
        // only lets callers write throw rethrow$(thrown).
        throw (T) thrown;
    }
}
