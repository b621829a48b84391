/*
 * Computes the event loop thread count from the Vert.x configuration with a new VertxCoreRecorder
 * and stores the result under proxykey30.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        calls[2] = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // This step needs only configuration, so it reads nothing stored by other tasks.
        context.putValue("proxykey30",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) calls[0]).calculateEventLoopThreads(
                        (io.quarkus.vertx.core.runtime.config.VertxConfiguration) calls[2]));

    }

}
