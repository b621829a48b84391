package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Startup task that builds the CORS filter handler and publishes it under "proxykey28"; the handler
 * is null when quarkus.http.cors is off, and the finalize router step then adds no filter.
 */
public class VertxHttpProcessor$cors1526512339 implements StartupTask {
    public VertxHttpProcessor$cors1526512339() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        this.deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // This is the runtime quarkus.http root. ApplicationImpl runs this task after
        // initializeRouter and before finalizeRouter reads the key.
        locals[2] = Config.HttpConfiguration_2;
        Object recorder = new CORSRecorder((HttpConfiguration)locals[2]);
        locals[0] = recorder;
        context.putValue("proxykey28", ((CORSRecorder)recorder).corsHandler());
    }
}
