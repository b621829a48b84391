/*
 * Gets the bean container from the recorder, using the shutdown context, and stores it under
 * "proxykey160". It then reads that key back and initializes the container with a list of the
 * values stored under "proxykey148" and "proxykey156", storing the result under "proxykey162".
 * Both listener values are read from the context here, so the steps that put them there must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources1025303321 implements StartupTask {

    public ArcProcessor$generateResources1025303321() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] calls = new Object[4];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        try {
        calls[0] = new ArcRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey160", ((ArcRecorder) calls[0]).getContainer((ShutdownContext) shutdownContext));

        // Capacity 2 fits the two listeners, and the list keeps the order of the adds, so the
        // proxykey148 value comes first.
        calls[2] = new ArrayList(2);

        List listeners = (List) calls[2];
        Object validatorListener = context.getValue("proxykey148");
        listeners.add(validatorListener);
        Object hibernateOrmListener = context.getValue("proxykey156");
        listeners.add(hibernateOrmListener);
        calls[3] = listeners;

        Object container = context.getValue("proxykey160");
        List dependencies = (List) calls[3];
        context.putValue("proxykey162", ((ArcRecorder) calls[0]).initBeanContainer((ArcContainer) container, dependencies));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
