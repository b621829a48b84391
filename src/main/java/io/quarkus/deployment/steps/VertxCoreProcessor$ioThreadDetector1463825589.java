package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[1]);
    }

    /**
     * The detector that tells a Vert.x event loop thread apart is stored under "proxykey45" for the
     * blocking operation control.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // ApplicationImpl runs this task directly before the blocking operation control task,
        // which reads the key.
        context.putValue("proxykey45", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) calls[0]).detector());

    }

}
