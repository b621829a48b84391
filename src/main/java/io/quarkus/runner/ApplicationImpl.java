/*
 * Keeps one StartupContext in a static field, shared by the static block and by doStart. Values
 * that static-init tasks store, such as the suppliers under "proxykey39" and "proxykey73", are
 * therefore still there when the runtime tasks run. deployAll runs the tasks one at a time and
 * stops at the first failure, logging the step name that the failing task set.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

/**
 * The application that Quarkus.run starts: the static-init tasks run once when the class is
 * loaded, the runtime tasks on start, in an order in which each key is put before it is read; stop
 * closes the startup context, which runs the shutdown tasks that the recorders registered.
 */
public class ApplicationImpl extends Application {

    /**
     * Created once, during class initialization, and shared by every instance of the class.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Loading Config builds and registers the SmallRye config and fills every config root
        // before the first task reads one, for example Config.HibernateOrmRuntimeConfig in the
        // persistence provider step.
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        // The synthetic-beans task comes last, after the tasks that store the datasource support,
        // JPA config and servlet context suppliers under "proxykey39", "proxykey73" and
        // "proxykey70". An exception here fails class initialization, which the JVM reports as
        // ExceptionInInitializerError.
        deployAll(STARTUP_CONTEXT,
                new SmallRyeContextPropagationProcessor$buildStatic1046302561(),
                new HibernateValidatorProcessor$build539888978(),
                new HibernateOrmProcessor$build1373687952(),
                new ArcProcessor$generateResources1025303321(),
                new OptaPlannerProcessor$recordAndRegisterBeans1849356773(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans560149093(),
                new HibernateOrmCdiProcessor$generateJpaConfigBean1931245102(),
                new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                new AgroalProcessor$generateDataSourceSupportBean2093115104(),
                new UndertowBuildStep$servletContextBean1873540285(),
                new SyntheticBeansProcessor$initStatic1190120725());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Set before the runtime tasks run, so any of them can read the command line from the
        // context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The list order carries several dependencies. The I/O thread detector task stores
        // "proxykey45" before the blocking operation control reads it. The persistence provider is
        // set up before the persistence units start. The CORS and servlet tasks run before the
        // router is finalized, and the socket is opened last.
        deployAll(STARTUP_CONTEXT,
                new VertxCoreProcessor$createVertxThreadFactory1584232452(),
                new VertxCoreProcessor$executionContextHandler1204735569(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new ArcProcessor$setupExecutor1831044820(),
                new MutinyProcessor$runtimeInit1313183820(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new BannerProcessor$recordBanner921118789(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP1052938017(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build1776260624(),
                new VertxProcessor$build609260703(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new HibernateOrmProcessor$startPersistenceProvider1461734915(),
                new SmallRyeOpenApiProcessor$handler1940298767(),
                new SwaggerUiProcessor$registerSwaggerUiHandler600112816(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new HibernateOrmProcessor$startPersistenceUnits1607459213(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$cors1526512339(),
                new UndertowBuildStep$build1258309733(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket1866188241());
        // Reached only when every runtime task has succeeded, since deployAll rethrows the first
        // failure; getName() gives the same name the servlet step uses for its deployment.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.6.2.Final",
                "agroal, cdi, hibernate-orm, hibernate-orm-panache, hibernate-validator, jdbc-h2, narayana-jta, optaplanner,"
                        + " servlet, smallrye-context-propagation, smallrye-openapi, swagger-ui, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "employee-rostering";
    }

    private static void deployAll(StartupContext context, StartupTask... tasks) {
        // Each task sets its step name first, so the log names the failing step; a task that threw
        // before setting it would be logged under the previous step's name. The throwable is
        // rethrown unchanged, so the remaining tasks do not run.
        for (StartupTask task : tasks) {
            try {
                task.deploy(context);
            } catch (Throwable t) {
                Logger.getLogger(ApplicationImpl.class).errorf(t, "Failed to start application: build step %s failed",
                        context.getCurrentBuildStepName());
                throw t;
            }
        }
    }
}
