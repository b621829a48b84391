/*
 * Builds an HTTP recorder from the build-time and runtime HTTP configuration and asks it for a
 * body handler. It then publishes that handler in the startup context under "proxykey55", where
 * the router-finalizing step reads it back as its body-handler argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The four slots cover indices 0 to 3, which deploy_0 writes: slot 0 holds the recorder,
        // and slots 2 and 3 hold the two configurations.
        this.deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[2] = Config.HttpBuildTimeConfig;
        locals[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)locals[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[3];
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        Object recorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        locals[0] = recorder;
        Object bodyHandler = ((VertxHttpRecorder)recorder).createBodyHandler();
        context.putValue("proxykey55", bodyHandler);
    }
}
