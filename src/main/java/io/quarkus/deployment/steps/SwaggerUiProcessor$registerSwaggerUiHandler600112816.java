/*
 * Builds the Swagger UI handler with a new SwaggerUiRecorder and stores it in the StartupContext
 * under proxykey49.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class SwaggerUiProcessor$registerSwaggerUiHandler600112816 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        calls[2] = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig_2;
        // The recorder gets the resource directory, the page path and the runtime config from
        // Config, and the handler it returns is stored under proxykey49 for later tasks to read.
        context.putValue("proxykey49",
                ((io.quarkus.swaggerui.runtime.SwaggerUiRecorder) calls[0]).handler("META-INF/swagger-ui-files",
                        "/swagger-ui.html",
                        (io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig) calls[2]));

    }

}
