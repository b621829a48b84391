/*
 * Asks a new validator recorder for a RESTEasy configuration support supplier, passing true, and
 * stores it in the startup context under "proxykey34" for later steps to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    public HibernateValidatorProcessor$registerAdditionalBeans1546186032() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        Object[] calls = new Object[2];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        // This recorder is a separate instance from the one in the validator build step, because
        // each deploy creates its own calls array and recorder.
        calls[0] = new HibernateValidatorRecorder();
        context.putValue("proxykey34", ((HibernateValidatorRecorder) calls[0]).resteasyConfigSupportSupplier(true));
    }
}
