package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1607459213 implements StartupTask {

    public HibernateOrmProcessor$startPersistenceUnits1607459213() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        Object[] calls = new Object[2];
        deploy_0(context, calls);

    }

    /**
     * Starts the persistence units once the runtime beans (the default datasource among them) are
     * there, so that the schema is made at start and a unit that cannot boot fails the start.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new HibernateOrmRecorder();
        // The key must already hold the bean container. ApplicationImpl runs this task after the
        // runtime synthetic-bean task.
        calls[1] = context.getValue("proxykey162");
        ((HibernateOrmRecorder) calls[0]).startAllPersistenceUnits((BeanContainer) calls[1]);
    }
}
