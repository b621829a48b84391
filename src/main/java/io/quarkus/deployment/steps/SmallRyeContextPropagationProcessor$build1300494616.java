/*
 * Sets up context propagation at startup. It reads the executor stored under proxykey53 and the
 * ShutdownContext stored under its class name, and passes both to configureRuntime. It then builds
 * a managed executor from the same executor and publishes it under proxykey64.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * This class is generated to deploy the bytecode recorded by the build step.
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[2]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey53");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        SmallRyeContextPropagationRecorder recorder = (SmallRyeContextPropagationRecorder) results[0];
        recorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        // proxykey53 is read a second time; with no put in between, the call yields the same
        // executor that was passed to configureRuntime.
        context.putValue("proxykey64", recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey53")));
    }

}
