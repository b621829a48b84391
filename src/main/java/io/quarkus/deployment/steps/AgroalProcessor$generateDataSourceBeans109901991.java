/*
 * Builds the datasource supplier for the name "<default>" from the runtime datasource
 * configuration and stores it in the startup context under "proxykey42", where later steps can
 * read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    public AgroalProcessor$generateDataSourceBeans109901991() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        Object[] calls = new Object[3];
        deploy_0(context, calls);

    }

    /**
     * Slot 2 holds the configuration taken from Config, and the recorder in slot 0 turns it into
     * the supplier that goes into the context.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new AgroalRecorder();
        calls[2] = Config.DataSourcesRuntimeConfig;
        DataSourcesRuntimeConfig dataSourcesRuntimeConfig = (DataSourcesRuntimeConfig) calls[2];
        context.putValue("proxykey42", ((AgroalRecorder) calls[0]).agroalDataSourceSupplier("<default>", dataSourcesRuntimeConfig));
    }
}
