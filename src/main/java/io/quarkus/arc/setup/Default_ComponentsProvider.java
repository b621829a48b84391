/*
 * Declares each bean of the container as a SingletonBean whose supplier builds the instance the
 * first time the bean is looked up. The suppliers reach their dependencies lazily. instance() asks
 * the Arc container for another bean, synthetic() reads a supplier stored in
 * ArcRecorder.supplierMap, and produce() and inject() use reflection where a producer method or
 * field is not accessible. Because dependencies are resolved inside the suppliers, the order of
 * the list does not decide the order of creation. A bean that uses synthetic() can only be created
 * once the map holds its key.
 */
package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.enterprise.inject.Any;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;
import javax.transaction.TransactionManager;
import javax.transaction.TransactionSynchronizationRegistry;
import javax.validation.ValidatorFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.api.solver.SolverManager;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.bean.DefaultOptaPlannerBeanProvider;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;

/**
 * The beans that the startup tasks and their recorders look up at run time. Synthetic beans take
 * their instance from {@link ArcRecorder#supplierMap}, under the key that SyntheticBeansProcessor
 * put its supplier.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds a new list of bean descriptions on each call; only the bean list is filled, and the
     * three other arguments of Components are empty.
     */
    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        beans.add(new SingletonBean<>(CurrentVertxRequest.class, null, CurrentVertxRequest::new));
        // The filter comes from the synthetic supplier map, so creating this bean needs that key
        // to be stored first.
        beans.add(new SingletonBean<>(OpenApiDocumentService.class, null, () -> new OpenApiDocumentService(
                synthetic("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c"),
                ConfigProvider.getConfig())));
        // The only named bean here; SingletonBean turns the name into the identifier
        // "javax.validation.ValidatorFactory_quarkus-hibernate-validator-factory".
        beans.add(new SingletonBean<>(ValidatorFactory.class, "quarkus-hibernate-validator-factory",
                () -> new ValidatorProvider().factory()));

        beans.add(new SingletonBean<>(TransactionManager.class, null,
                com.arjuna.ats.jta.TransactionManager::transactionManager));
        beans.add(new SingletonBean<>(TransactionSynchronizationRegistry.class, null,
                TransactionSynchronizationRegistryImple::new));
        // Creating DataSources first creates, or reuses, the TransactionManager and registry beans
        // through instance(). It selects every AgroalPoolInterceptor bean, whatever its
        // qualifiers, through the Any literal.
        beans.add(new SingletonBean<>(DataSources.class, null, () -> new DataSources(Config.DataSourcesBuildTimeConfig,
                Config.DataSourcesRuntimeConfig, Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                instance(TransactionManager.class), instance(TransactionSynchronizationRegistry.class),
                (DataSourceSupport) synthetic("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c"),
                Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE))));
        // The extra DataSource type lets a lookup by either AgroalDataSource or DataSource find
        // this bean; its type set becomes {AgroalDataSource, DataSource, Object}.
        beans.add(new SingletonBean<>(AgroalDataSource.class, null,
                () -> synthetic("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"), DataSource.class));
        beans.add(new SingletonBean<>(QuarkusArcBeanContainer.class, null,
                () -> inject(new QuarkusArcBeanContainer(), "beanManager", Arc.container().beanManager())));
        beans.add(new SingletonBean<>(JPAConfig.class, null, () -> new JPAConfig(
                synthetic("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c"))));
        // The second field gets the Instance handle from select(), not a holder object, so no
        // request-scoped holder is created while this singleton is built.
        beans.add(new SingletonBean<>(TransactionSessions.class, null, () -> inject(new TransactionSessions(),
                "jpaConfig", instance(JPAConfig.class),
                "requestScopedSession", Arc.container().select(RequestScopedSessionHolder.class))));
        // Also registered under EntityManagerFactory, so injection by either type resolves to the
        // same instance.
        beans.add(new SingletonBean<>(SessionFactory.class, null,
                () -> synthetic("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"),
                EntityManagerFactory.class));
        beans.add(new SingletonBean<>(Session.class, null,
                () -> synthetic("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"), EntityManager.class));

        // Hands out the very object that Config filled when it was initialized.
        beans.add(new SingletonBean<>(OptaPlannerRuntimeConfig.class, null, () -> Config.OptaPlannerRuntimeConfig));
        beans.add(new SingletonBean<>(SolverConfig.class, null,
                () -> synthetic("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c")));
        beans.add(new SingletonBean<>(SolverManagerConfig.class, null,
                () -> synthetic("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c")));
        beans.add(new SingletonBean<>(SolverFactory.class, null, () -> produce("solverFactory",
                instance(SolverConfig.class), instance(OptaPlannerRuntimeConfig.class))));
        // Looking up SolverManager first creates SolverFactory, which in turn creates SolverConfig
        // and OptaPlannerRuntimeConfig if they do not exist yet.
        beans.add(new SingletonBean<>(SolverManager.class, null, () -> produce("solverManager",
                instance(SolverFactory.class), instance(SolverManagerConfig.class))));
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private static <T> T synthetic(String key) {
        // The cast is unchecked, so a supplier of the wrong type shows up as a ClassCastException
        // where the caller uses the result. A key absent from the map gives null, and calling
        // get() on it throws NullPointerException.
        return (T) ArcRecorder.supplierMap.get(key).get();
    }

    private static <T> T instance(Class<T> type) {
        // Resolves the one bean assignable to the type; because each bean here is a Singleton,
        // every call after the first returns the same object.
        return Arc.container().instance(type).get();
    }

    /**
     * Calls a producer method of DefaultOptaPlannerBeanProvider, which is package-private, the way
     * the generated producer bean calls it.
     */
    @SuppressWarnings("unchecked")
    private static <T> T produce(String producerName, Object first, Object second) {
        try {
            // Matches on the name only, so whichever method of that name getDeclaredMethods lists
            // first is used, and it must take exactly two parameters. A missing name gives
            // IllegalStateException. An exception thrown inside the producer arrives as
            // InvocationTargetException and is wrapped in IllegalStateException too.
            for (Method producer : DefaultOptaPlannerBeanProvider.class.getDeclaredMethods()) {
                if (producer.getName().equals(producerName)) {
                    producer.setAccessible(true);
                    return (T) producer.invoke(new DefaultOptaPlannerBeanProvider(), first, second);
                }
            }
            throw new IllegalStateException("No producer " + producerName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets injected fields that are not public, the way the generated bean sets them.
     */
    private static <T> T inject(T bean, Object... namesAndValues) {
        try {
            // Reads the varargs as name, value pairs: inject(bean, "a", 1, "b", 2) sets a to 1,
            // then b to 2. getDeclaredField looks only at the bean's own class, so an inherited
            // field is not found and ends as IllegalStateException.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                Field field = bean.getClass().getDeclaredField((String) namesAndValues[i]);
                field.setAccessible(true);
                field.set(bean, namesAndValues[i + 1]);
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
