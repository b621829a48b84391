/*
 * Hands the runtime config root read by Config and a new empty map to the recorder's
 * setupPersistenceProvider; nothing is stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;

public class HibernateOrmProcessor$startPersistenceProvider1461734915 implements StartupTask {

    public HibernateOrmProcessor$startPersistenceProvider1461734915() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceProvider");
        Object[] calls = new Object[4];
        deploy_0(context, calls);

    }

    /**
     * Registers the persistence provider that Persistence.createEntityManagerFactory finds, with the
     * runtime config; no integration adds runtime descriptors, so the map stays empty.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new HibernateOrmRecorder();
        // Reading this field relies on Config being initialized, which ApplicationImpl's static
        // block ensures before any runtime task runs.
        calls[2] = Config.HibernateOrmRuntimeConfig;
        calls[3] = new HashMap();
        ((HibernateOrmRecorder) calls[0]).setupPersistenceProvider((HibernateOrmRuntimeConfig) calls[2], (Map) calls[3]);
    }
}
