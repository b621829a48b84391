package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class UndertowBuildStep$servletContextBean1873540285 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, new Object[1]);
    }

    /**
     * The supplier hands out the servlet context of the deployment once it is booted; it is stored
     * under "proxykey70" for the static synthetic beans.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        // The HTTP config is null because only servletContextSupplier is called on this recorder.
        calls[0] = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(null);
        context.putValue("proxykey70",
                ((io.quarkus.undertow.runtime.UndertowDeploymentRecorder) calls[0]).servletContextSupplier());

    }

}
