/*
 * Describes one bean to the Arc container and leaves keeping its single instance to the
 * container's Singleton context, which calls create when the bean is first needed.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * A singleton bean of the container, in place of the bean class a Quarkus build generates: its
 * types, an optional name, and what creates its one instance.
 */
public class SingletonBean<T> implements InjectableBean<T> {

    private final Class<?> beanClass;
    private final String name;
    private final Supplier<T> creator;
    private final Set<Type> types;

    public SingletonBean(Class<?> beanClass, String name, Supplier<T> creator, Type... types) {
        this.beanClass = beanClass;
        this.name = name;
        this.creator = creator;
        // The HashSet drops duplicates, so passing beanClass again among the extra types changes
        // nothing.
        this.types = new HashSet<>(Arrays.asList(types));
        this.types.add(beanClass);
        this.types.add(Object.class);
    }

    @Override
    public String getIdentifier() {
        // With a null name the identifier is the class name alone, for example
        // "javax.transaction.TransactionManager"; a name appends "_" and the name.
        return beanClass.getName() + (name == null ? "" : "_" + name);
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class<Singleton> getScope() {
        return Singleton.class;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        // Runs the supplier on every call; only get goes through the Singleton context, which
        // keeps the first result.
        return creator.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
