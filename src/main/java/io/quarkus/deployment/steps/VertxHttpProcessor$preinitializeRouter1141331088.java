/*
 * Creates the main router with initializeRouter from the context value under "proxykey58" and
 * publishes it as "proxykey62". It then derives a Mutiny router from it and publishes that as
 * "proxykey65". The router-initializing step reads "proxykey62" and the router-finalizing step
 * reads both keys, so this step has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        this.deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[2] = Config.HttpBuildTimeConfig;
        locals[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)locals[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[3];
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        Object result = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        locals[0] = result;
        Object value = context.getValue("proxykey58");
        // The variable result first holds the recorder and is then reused for the router; the
        // recorder stays reachable through locals[0].
        result = ((VertxHttpRecorder)result).initializeRouter((Supplier)value);
        context.putValue("proxykey62", result);
        // createMutinyRouter receives the router as read back from the context, which is the same
        // value just stored.
        value = context.getValue("proxykey62");
        VertxHttpRecorder recorder = (VertxHttpRecorder)locals[0];
        result = recorder.createMutinyRouter((RuntimeValue)value);
        context.putValue("proxykey65", result);
    }
}
