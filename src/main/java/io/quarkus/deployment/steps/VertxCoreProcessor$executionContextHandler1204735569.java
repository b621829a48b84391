package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class VertxCoreProcessor$executionContextHandler1204735569 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        deploy_0(context, new Object[1]);
    }

    /**
     * The context handler is stored under "proxykey47", which the executor step reads so that its
     * tasks run with the Vert.x context of the caller.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // ApplicationImpl runs this task after the thread factory task and before the executor
        // task that reads the key.
        context.putValue("proxykey47",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) calls[0]).executionContextHandler());

    }

}
