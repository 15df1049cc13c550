/*
 * doStart reads the config first because the tasks take their settings from Config's static
 * fields. The tasks then run one by one on the shared StartupContext, and each must come after the
 * tasks whose keys it reads. If any task throws, the context is closed and the throwable goes to
 * the caller. doStop closes the same context, so it assumes doStart created it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.deployment.steps.*;

/**
 * The application that Quarkus.run loads: reads the config, then runs the startup tasks in order on one
 * StartupContext, which doStop closes.
 */
public class ApplicationImpl extends Application {
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        io.quarkus.runtime.generated.Config.readConfig();
        io.quarkus.runtime.logging.LoggingSetupRecorder.handleFailedStart();
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // For example, ThreadPoolSetup$createExecutor stores proxykey48 before three later tasks
        // read it, finalizeRouter stores proxykey139 before setupShutdown reads it, and the socket
        // opens last.
        StartupTask[] tasks = { new ThreadPoolSetup$createExecutor(), new VertxCoreProcessor$build(),
                new VertxProcessor$build609260703(), new ArcProcessor$initBeanContainer(), new VertxHttpProcessor$filters(),
                new StaticResourcesProcessor$runtimeInit(), new SmallRyeOpenApiProcessor$handler(),
                new ResteasyStandaloneBuildStep$boot(), new VertxHttpProcessor$preinitializeRouter_1141331088(),
                new VertxHttpProcessor$initializeRouter1092737031(), new VertxHttpProcessor$finalizeRouter748574549(),
                new ShutdownListenerBuildStep$setupShutdown(), new VertxHttpProcessor$openSocket_2064782366() };
        try {
            for (StartupTask task : tasks) {
                task.deploy(context);
            }
        } catch (Throwable thrown) {
            context.close();
            // Rethrowing a Throwable needs no throws clause: deploy declares no checked exception,
            // so the rethrow is precise.
            throw thrown;
        }
        Timing.printStartupTime(getName(), "1.0-SNAPSHOT", "2.4.2.Final",
                "cdi, resteasy, smallrye-health, smallrye-openapi, vertx", "prod", false, false);
    }

    @Override
    protected void doStop() {
        context.close();
    }

    @Override
    public String getName() {
        return "http-service";
    }
}
