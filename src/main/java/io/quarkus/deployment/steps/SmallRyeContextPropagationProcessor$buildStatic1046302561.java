package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is generated to deploy the bytecode recorded by the build step.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1046302561 implements StartupTask {

    /**
     * Builds the context manager with the thread context providers and extensions found on the
     * class path; the runtime step finishes it with the executor.
     */
    @Override
    public void deploy(StartupContext context) {
        // This is the first static-init task in ApplicationImpl, so the context manager is in
        // place before the others run.
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, new Object[6]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new SmallRyeContextPropagationRecorder();
        // The capacity matches the three providers. List order is the order given to the recorder.
        results[2] = new ArrayList(3);
        List providers = (List) results[2];
        providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        providers.add(new io.smallrye.context.jta.context.propagation.JtaContextProvider());
        providers.add(new io.quarkus.undertow.runtime.ServletThreadContextProvider());
        // Slots 3 and 5 hold the same lists as slots 2 and 4.
        results[3] = providers;
        results[4] = new ArrayList(1);
        List extensions = (List) results[4];
        extensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        results[5] = extensions;
        ((SmallRyeContextPropagationRecorder) results[0]).configureStaticInit((List) results[3], (List) results[5]);
    }

}
