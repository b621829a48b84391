/*
 * Creates an ExecutorRecorder from the thread pool configuration and stores the result of its
 * setupRunTime under proxykey53, which VertxCoreProcessor.build reads as its ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[2] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        calls[0] = new io.quarkus.runtime.ExecutorRecorder((io.quarkus.runtime.ThreadPoolConfig) calls[2]);
        // setupRunTime takes the shutdown context, the launch mode, a thread factory from
        // proxykey32 and a context handler from proxykey47, so the tasks storing those keys must
        // run first. valueOf throws IllegalArgumentException for a name that LaunchMode lacks.
        context.putValue("proxykey53",
                ((io.quarkus.runtime.ExecutorRecorder) calls[0]).setupRunTime(
                        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        (java.util.concurrent.ThreadFactory) context.getValue("proxykey32"),
                        (org.jboss.threads.ContextHandler) context.getValue("proxykey47")));

    }

}
