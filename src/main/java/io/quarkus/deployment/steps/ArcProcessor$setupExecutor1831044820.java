/*
 * Passes the executor service stored under "proxykey53" to the bean container recorder's
 * initExecutor, so the step that stores that key must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    public ArcProcessor$setupExecutor1831044820() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        Object[] calls = new Object[2];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new ArcRecorder();
        // A value under this key that is not an ExecutorService makes the cast in the next call
        // throw ClassCastException.
        Object executorService = context.getValue("proxykey53");
        ((ArcRecorder) calls[0]).initExecutor((ExecutorService) executorService);
    }
}
