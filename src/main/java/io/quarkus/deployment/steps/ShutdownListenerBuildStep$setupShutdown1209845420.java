/*
 * Wires shutdown listeners at startup: it builds a ShutdownRecorder from the shutdown config held
 * in Config, collects the one listener that an earlier task stored under proxykey183 into a list,
 * and hands that list to the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is generated to deploy the bytecode recorded by the build step.
 */
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, new Object[5]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] results) {
        // The shutdown config is read from a static field and then passed to the recorder's
        // constructor.
        results[4] = Config.ShutdownConfig;
        ShutdownConfig shutdownConfig = (ShutdownConfig) results[4];
        results[0] = new ShutdownRecorder(shutdownConfig);
        results[2] = new ArrayList<>(1);
        List listeners = (List) results[2];
        // This step only reads proxykey183, so another task must have put that value earlier in
        // startup.
        Object listener = context.getValue("proxykey183");
        listeners.add(listener);
        results[3] = listeners;
        List recordedListeners = (List) results[3];
        ((ShutdownRecorder) results[0]).setListeners(recordedListeners);
    }

}
