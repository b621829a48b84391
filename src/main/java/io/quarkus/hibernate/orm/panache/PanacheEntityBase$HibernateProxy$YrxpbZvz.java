/*
 * Stands in for a PanacheEntityBase, routing equals, hashCode, toString, clone, persist,
 * persistAndFlush, delete, isPersistent and the HibernateProxy methods to one interceptor. Each
 * override passes this, a Method fixed in the static initializer, its arguments and a type-safe
 * stub to the shared intercept helper. The interceptor lives in a per-instance field, written only
 * by $$_hibernate_set_interceptor, which must run before forwarded calls can reach a real handler.
 * Throwables from the dispatcher or from reflection are rethrown as they are, checked or not.
 */
package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$YrxpbZvz extends PanacheEntityBase
  implements HibernateProxy, ProxyConfiguration
{
  
  @Override
  public boolean equals (java.lang.Object other) {
    // The false stub lets the boolean unboxing succeed should the dispatcher return the stub
    // instead of a real answer.
    return (boolean) intercept(this,
      equalsMethod,
      new Object[] {other},
      false, $$_hibernate_interceptor);
  }
  
  @Override
  public String toString () {
    return (String) intercept(this,
      toStringMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public int hashCode () {
    // The stub is 0 rather than null, since casting null to int would throw NullPointerException.
    return (int) intercept(this,
      hashCodeMethod,
      new Object[] {},
      0, $$_hibernate_interceptor);
  }
  
  @Override
  protected java.lang.Object clone ()
    throws java.lang.CloneNotSupportedException {
    // The protected visibility of Object.clone is kept; only this class and its subclasses can
    // reach the forwarding.
    return intercept(this,
      cloneMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public void delete () {
    intercept(this,
      deleteMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public void persistAndFlush () {
    intercept(this,
      persistAndFlushMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public void persist () {
    // No arguments are passed, so the empty array still tells the dispatcher the call has zero
    // parameters.
    intercept(this,
      persistMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public boolean isPersistent () {
    return (boolean) intercept(this,
      isPersistentMethod,
      new Object[] {},
      false, $$_hibernate_interceptor);
  }
  
  @Override
  public java.lang.Object writeReplace () {
    return intercept(this,
      writeReplaceMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public LazyInitializer getHibernateLazyInitializer () {
    return (LazyInitializer) intercept(this,
      getHibernateLazyInitializerMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public void $$_hibernate_set_interceptor (ProxyConfiguration.Interceptor interceptor) {
    $$_hibernate_interceptor = interceptor;
  }
  
  /**
   * Shared by every forwarded call on this instance and null until set.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  
  private static final java.lang.reflect.Method toStringMethod;
  
  private static final java.lang.reflect.Method persistMethod;
  
  private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
  
  private static final java.lang.reflect.Method persistAndFlushMethod;
  
  private static final java.lang.reflect.Method equalsMethod;
  
  private static final java.lang.reflect.Method writeReplaceMethod;
  
  private static final java.lang.reflect.Method cloneMethod;
  
  private static final java.lang.reflect.Method hashCodeMethod;
  
  private static final java.lang.reflect.Method deleteMethod;
  
  private static final java.lang.reflect.Method isPersistentMethod;
  
  // Resolves the methods whose calls are forwarded to the interceptor.
  static {
    try {
      // Unlike the lookups for persist and delete, this one resolves against Object, so the
      // dispatcher sees Object's toString method.
      toStringMethod = Class.forName("java.lang.Object")
                            .getMethod("toString");
      persistMethod = Class.forName("io.quarkus.hibernate.orm.panache.PanacheEntityBase")
                           .getMethod("persist");
      getHibernateLazyInitializerMethod = Class.forName("org.hibernate.proxy.HibernateProxy")
                                               .getMethod("getHibernateLazyInitializer");
      persistAndFlushMethod = Class.forName("io.quarkus.hibernate.orm.panache.PanacheEntityBase")
        .getMethod("persistAndFlush");
      equalsMethod = Class.forName("java.lang.Object")
                          .getMethod("equals", Class.forName("java.lang.Object"));
      writeReplaceMethod = Class.forName("org.hibernate.proxy.HibernateProxy")
                                .getMethod("writeReplace");
      // Object.clone is protected, so only getDeclaredMethod on Object can find it; getMethod
      // would throw NoSuchMethodException.
      cloneMethod = Class.forName("java.lang.Object")
                         .getDeclaredMethod("clone");
      hashCodeMethod = Class.forName("java.lang.Object")
                            .getMethod("hashCode");
      deleteMethod = Class.forName("io.quarkus.hibernate.orm.panache.PanacheEntityBase")
                          .getMethod("delete");
      isPersistentMethod = Class.forName("io.quarkus.hibernate.orm.panache.PanacheEntityBase")
        .getMethod("isPersistent");
    } catch (Throwable exception) {
      // Any ClassNotFoundException or NoSuchMethodException leaves the static finals unassigned
      // and fails initialization of the whole class.
      throw sneakyThrow(exception);
    }
  }
  
  // Hands a call to the dispatcher, which declares Throwable; any throwable leaves unchanged.
  private static Object intercept (Object proxy, java.lang.reflect.Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
    // Generic erasure turns the cast into a no-op, so the original throwable object propagates
    // with its own type and stack trace.
    throw (T) thrown;
  }
}
