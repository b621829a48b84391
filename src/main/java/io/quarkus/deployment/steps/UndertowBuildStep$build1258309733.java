/*
 * Chains three recorder calls through the startup context. createDeployment stores its result
 * under "proxykey171". bootServletContainer reads that value with the bean container under
 * "proxykey162" and stores the deployment manager under "proxykey175". startUndertow reads that
 * manager and the executor under "proxykey53". Each call needs the key stored by the one before
 * it, so the three cannot be reordered.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Startup task that creates the servlet deployment at the root path, boots it and publishes its
 * handler under "proxykey179", which the finalize router step makes the default route.
 */
public class UndertowBuildStep$build1258309733 implements StartupTask {
    public UndertowBuildStep$build1258309733() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        this.deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        try {
            // The recorder holds the HTTP config root read by Config, wrapped in a RuntimeValue.
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(new RuntimeValue(Config.HttpConfiguration_2));
            locals[0] = recorder;
            // No static resources were found under META-INF/resources, so both known sets are empty.
            Set knownFiles = new HashSet();
            locals[2] = knownFiles;
            Set knownDirectories = new HashSet();
            locals[3] = knownDirectories;
            ShutdownContext shutdownContext = (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
            // Same as LaunchMode.NORMAL; a string that names no constant of the enum would throw
            // IllegalArgumentException.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // Passes the application name, the root path "/" and UTF-8 as encoding; the result is
            // read back from the context on the next call rather than kept in a local.
            context.putValue("proxykey171", recorder.createDeployment("employee-rostering", knownFiles, knownDirectories,
                    launchMode, shutdownContext, "/", "UTF-8", null, null, true, null));
            Object beanContainer = context.getValue("proxykey162");
            context.putValue("proxykey175", recorder.bootServletContainer((RuntimeValue)context.getValue("proxykey171"),
                    (BeanContainer)beanContainer, launchMode, shutdownContext));
            // Empty, so startUndertow adds no handler wrappers around the servlet handler.
            List wrappers = new ArrayList();
            locals[4] = wrappers;
            locals[5] = Config.ServletRuntimeConfig;
            context.putValue("proxykey179", recorder.startUndertow(shutdownContext, (ExecutorService)context.getValue("proxykey53"),
                    (DeploymentManager)context.getValue("proxykey175"), wrappers, (ServletRuntimeConfig)locals[5]));
        } catch (Throwable thrown) {
            // Every throwable goes through rethrow, so deploy_0 needs no throws clause and the
            // caller still sees the original exception object, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the same object is thrown.
        throw (T) thrown;
    }
}
