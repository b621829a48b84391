/*
 * Creates a session factory supplier and a session supplier for the name "<default>" and stores
 * them under "proxykey75" and "proxykey76".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    public HibernateOrmCdiProcessor$generateDataSourceBeans560149093() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        Object[] calls = new Object[2];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new HibernateOrmRecorder();
        // Both suppliers come from the same recorder instance in slot 0 and are requested with the
        // same name.
        context.putValue("proxykey75", ((HibernateOrmRecorder) calls[0]).sessionFactorySupplier("<default>"));
        context.putValue("proxykey76", ((HibernateOrmRecorder) calls[0]).sessionSupplier("<default>"));
    }
}
