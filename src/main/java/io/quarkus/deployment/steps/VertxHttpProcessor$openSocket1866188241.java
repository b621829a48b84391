/*
 * Starts the HTTP server through a recorder built from the shared HTTP configuration. It passes
 * the context values under "proxykey58" and "proxykey30", the ShutdownContext stored under its
 * class name, NORMAL launch mode, fixed boolean flags and an empty list. Any throwable from
 * startServer, checked ones included, leaves deploy_0 unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    public VertxHttpProcessor$openSocket1866188241() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        this.deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[4] = Config.HttpBuildTimeConfig;
        locals[5] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)locals[4];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[5];
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        Object recorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        locals[0] = recorder;
        ArrayList list = new ArrayList();
        locals[2] = list;
        // Slots 2 and 3 refer to the same empty list, and startServer receives it through slot 3.
        locals[3] = locals[2];
        try {
        ((VertxHttpRecorder)recorder).startServer((Supplier)context.getValue("proxykey58"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), false, true, (Supplier)context.getValue("proxykey30"), (List)locals[3], false);
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler that the catch block ends here. rethrow itself
            // never returns; it throws the original object, so the caller sees the same exception
            // and stack trace.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
