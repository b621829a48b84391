package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class BlockingOperationControlBuildStep$blockingOP1052938017 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, new Object[4]);
    }

    /**
     * Hands the I/O thread detector under "proxykey45" to the blocking operation control, which the
     * servlet handler asks whether it may block the calling thread.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        // A list holding the one detector. ApplicationImpl runs ioThreadDetector directly before
        // this task, so the key is already set.
        calls[2] = new java.util.ArrayList(1);
        ((java.util.List) calls[2]).add(context.getValue("proxykey45"));
        // Slot 3 holds the same list object as slot 2, not a copy.
        calls[3] = calls[2];
        ((io.quarkus.runtime.BlockingOperationRecorder) calls[0]).control((java.util.List) calls[3]);

    }

}
