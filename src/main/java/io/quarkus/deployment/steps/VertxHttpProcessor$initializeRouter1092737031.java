/*
 * Registers routes on two routers through one recorder built from the HTTP configuration. The
 * handler from "proxykey49" is added twice to the main router stored under "proxykey62": once for
 * the exact swagger path and once for that path with a trailing wildcard. Then initializeRouter
 * produces a second router, which is published as "proxykey181" and receives the "/openapi" routes
 * with the handler from "proxykey112". This step must run after the step that puts "proxykey62"
 * and before the router-finalizing step that reads "proxykey181".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Ten slots match indices 0 to 9: slots 8 and 9 hold the configurations and slot 0 holds
        // the recorder.
        this.deploy_0(context, new Object[10]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[8] = Config.HttpBuildTimeConfig;
        locals[9] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)locals[8];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[9];
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        Object recorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        locals[0] = recorder;
        BasicRoute swaggerRoute = new BasicRoute();
        locals[2] = swaggerRoute;
        swaggerRoute.setPath("/swagger-ui.html");
        locals[3] = swaggerRoute;
        Object mainRouter = context.getValue("proxykey62");
        BasicRoute route = (BasicRoute)locals[3];
        Object swaggerHandler = context.getValue("proxykey49");
        HandlerType handlerType = HandlerType.valueOf("NORMAL");
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder)locals[0];
        vertxHttpRecorder.addRoute((RuntimeValue)mainRouter, (Function)route, (Handler)swaggerHandler, handlerType);
        BasicRoute swaggerWildcardRoute = new BasicRoute();
        locals[4] = swaggerWildcardRoute;
        // The trailing asterisk makes this a prefix route, so requests to any path beginning with
        // /swagger-ui.html reach the same handler as the exact path above.
        swaggerWildcardRoute.setPath("/swagger-ui.html*");
        locals[5] = swaggerWildcardRoute;
        mainRouter = context.getValue("proxykey62");
        route = (BasicRoute)locals[5];
        swaggerHandler = context.getValue("proxykey49");
        handlerType = HandlerType.valueOf("NORMAL");
        vertxHttpRecorder.addRoute((RuntimeValue)mainRouter, (Function)route, (Handler)swaggerHandler, handlerType);
        Object vertx = context.getValue("proxykey58");
        Object frameworkRouter = vertxHttpRecorder.initializeRouter((Supplier)vertx);
        // The router is read back from the context under the same key before use, so the routes
        // added below land on exactly the value that later steps receive.
        context.putValue("proxykey181", frameworkRouter);
        BasicRoute openApiRoute = new BasicRoute();
        locals[6] = openApiRoute;
        openApiRoute.setPath("/openapi");
        locals[7] = openApiRoute;
        frameworkRouter = context.getValue("proxykey181");
        route = (BasicRoute)locals[7];
        Object openApiHandler = context.getValue("proxykey112");
        HandlerType blockingType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute((RuntimeValue)frameworkRouter, (Function)route, (Handler)openApiHandler, blockingType);
        // The same handler answers the suffixed paths, in the format that the suffix names.
        for (String suffix : new String[] { ".json", ".yaml", ".yml" }) {
            BasicRoute suffixRoute = new BasicRoute();
            suffixRoute.setPath("/openapi" + suffix);
            // Each pass builds a fresh BasicRoute, so the three suffixes add three more routes to
            // the framework router, giving four /openapi routes in all.
            vertxHttpRecorder.addRoute((RuntimeValue)frameworkRouter, (Function)suffixRoute, (Handler)openApiHandler, handlerType);
        }
    }
}
