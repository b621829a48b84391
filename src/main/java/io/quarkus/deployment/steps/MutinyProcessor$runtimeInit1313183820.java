/*
 * Configures the Mutiny infrastructure with the shutdown context and with the executor service
 * stored under "proxykey53", which the bean container executor step also reads, so the step
 * storing it must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    public MutinyProcessor$runtimeInit1313183820() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] calls = new Object[2];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new MutinyInfrastructure();
        Object executorService = context.getValue("proxykey53");
        // Both values are cast in the call below, and a value of the wrong type fails there with
        // ClassCastException.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        ((MutinyInfrastructure) calls[0]).configureMutinyInfrastructure((ExecutorService) executorService,
        				(ShutdownContext) shutdownContext);
    }
}
