/*
 * Calls configureVertx on a VertxRecorder with the supplier under "proxykey58", two empty maps,
 * NORMAL launch mode and the ShutdownContext. It then calls forceStart on the same supplier and
 * publishes the result as "proxykey154".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    public VertxProcessor$build609260703() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        this.deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        Object recorder = new VertxRecorder();
        locals[0] = recorder;
        HashMap map = new HashMap();
        locals[2] = map;
        locals[3] = map;
        // Reassigning map leaves the first map reachable only through slots 2 and 3.
        // configureVertx gets that first map as messageConsumerConfigurations and this second map
        // as its last argument.
        map = new HashMap();
        locals[4] = map;
        locals[5] = map;
        Object vertx = context.getValue("proxykey58");
        HashMap messageConsumerConfigurations = (HashMap)locals[3];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((VertxRecorder)recorder).configureVertx((Supplier)vertx, messageConsumerConfigurations, launchMode, (ShutdownContext)shutdownContext, map);
        Object vertxSupplier = context.getValue("proxykey58");
        // configureVertx runs first, so forceStart acts on the supplier only after configuration.
        Object started = ((VertxRecorder)recorder).forceStart((Supplier)vertxSupplier);
        context.putValue("proxykey154", started);
    }
}
