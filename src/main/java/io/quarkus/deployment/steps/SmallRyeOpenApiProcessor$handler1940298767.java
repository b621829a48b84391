/*
 * Creates an OpenApiRecorder around the HTTP configuration and stores two of its results in the
 * shared StartupContext for later tasks. The auto security filter supplier goes under proxykey110,
 * and the handler built from the OpenAPI runtime config goes under proxykey112.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class SmallRyeOpenApiProcessor$handler1940298767 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        // The array holds the recorder and config objects only while deploy_0 runs.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        calls[0] = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration) calls[3]));
        // SyntheticBeansProcessor.initRuntime reads proxykey110 as the OASFilter bean value, so
        // this task must run before that one.
        context.putValue("proxykey110",
                ((io.quarkus.smallrye.openapi.runtime.OpenApiRecorder) calls[0]).autoSecurityFilterSupplier(null));
        calls[2] = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
        context.putValue("proxykey112",
                ((io.quarkus.smallrye.openapi.runtime.OpenApiRecorder) calls[0]).handler((io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig) calls[2]));

    }

}
