/*
 * Sets up runtime logging. A LoggingSetupRecorder is built around the console runtime
 * configuration, and initializeLogging then receives the log runtime and build-time configuration,
 * three new empty lists, the banner supplier stored under "proxykey26" and launch mode NORMAL. The
 * banner step must run first, because its value is read here and cast to RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit1298511324() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] calls = new Object[11];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[10] = Config.ConsoleRuntimeConfig;
        calls[0] = new LoggingSetupRecorder(
        				new RuntimeValue((ConsoleRuntimeConfig) calls[10]));
        calls[2] = Config.LogConfig;
        calls[3] = Config.LogBuildTimeConfig;
        calls[4] = new ArrayList();
        // Each new list is stored twice, in slots 4 and 5, 6 and 7, and 8 and 9, and both slots of
        // a pair point to the same list object.
        calls[5] = calls[4];
        calls[6] = new ArrayList();
        calls[7] = calls[6];
        calls[8] = new ArrayList();
        calls[9] = calls[8];
        List additionalHandlers = (List) calls[5];
        List additionalNamedHandlers = (List) calls[7];
        List possibleFormatters = (List) calls[9];
        Object bannerSupplier = context.getValue("proxykey26");
        // The string must match a LaunchMode constant exactly, or Enum.valueOf throws
        // IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ((LoggingSetupRecorder) calls[0]).initializeLogging((LogConfig) calls[2],
        						(LogBuildTimeConfig) calls[3], false, null, additionalHandlers, additionalNamedHandlers, possibleFormatters,
        						(RuntimeValue) bannerSupplier, launchMode);
    }
}
