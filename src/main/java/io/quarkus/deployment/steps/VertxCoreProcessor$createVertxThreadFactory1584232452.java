package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class VertxCoreProcessor$createVertxThreadFactory1584232452 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[1]);
    }

    /**
     * The thread factory is stored under "proxykey32", which the executor step reads to create its
     * worker threads.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Runs first among the runtime tasks in ApplicationImpl, so the factory is stored before
        // the executor task reads it.
        context.putValue("proxykey32", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) calls[0]).createThreadFactory(
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));

    }

}
