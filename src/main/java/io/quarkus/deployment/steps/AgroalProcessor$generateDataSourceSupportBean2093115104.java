package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean2093115104 implements StartupTask {

    public AgroalProcessor$generateDataSourceSupportBean2093115104() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        Object[] calls = new Object[5];
        deploy_0(context, calls);

    }

    /**
     * The one datasource the build found: the default one, of kind h2 with the H2 driver. The
     * supplier is stored under proxykey39 for the static synthetic beans.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new AgroalRecorder();
        // The entry's name must equal its key in the map below.
        calls[2] = new DataSourceSupport.Entry("<default>", "h2", "org.h2.Driver", true);
        calls[3] = new HashMap();
        Map entries = (Map) calls[3];
        entries.put("<default>", calls[2]);
        calls[4] = new DataSourceSupport(false, false, entries);
        // ApplicationImpl runs this task before the static synthetic-bean task in the same
        // static-init list, so the key is put before that task reads it.
        context.putValue("proxykey39", ((AgroalRecorder) calls[0]).dataSourceSupportSupplier((DataSourceSupport) calls[4]));
    }
}
