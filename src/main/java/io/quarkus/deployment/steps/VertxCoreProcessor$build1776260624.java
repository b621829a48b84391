/*
 * Configures the Vert.x instance with one VertxCoreRecorder and stores it under proxykey58. The
 * main and boss suppliers from the same recorder go under proxykey59 and proxykey60.
 * SyntheticBeansProcessor.initRuntime reads all three into its bean map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        calls[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        calls[3] = new java.util.ArrayList();
        // calls[4] refers to the same empty list as calls[3], so configureVertx receives an empty
        // list.
        calls[4] = calls[3];
        // The executor under proxykey53 comes from ThreadPoolSetup.createExecutor, which must run
        // before this task.
        context.putValue("proxykey58",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) calls[0]).configureVertx(
                        (io.quarkus.vertx.core.runtime.config.VertxConfiguration) calls[2],
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        (java.util.List) calls[4],
                        (java.util.concurrent.ExecutorService) context.getValue("proxykey53")));
        context.putValue("proxykey59", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) calls[0]).mainSupplier());
        context.putValue("proxykey60", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) calls[0]).bossSupplier());

    }

}
