/*
 * Stands in for an AbstractPersistable, forwarding its id, version and tenant id accessors
 * together with equals, hashCode, toString, clone and the HibernateProxy methods. Each forwarder
 * wraps its arguments in an array and calls intercept with the Method resolved in the static
 * initializer, a stub value and this instance's interceptor field. That field starts null and is
 * set only by $$_hibernate_set_interceptor, so the order is construct, set the interceptor, then
 * call. Four constructors pass straight to the matching superclass constructors, so building a
 * proxy runs the parent's initialization.
 */
package org.bravotia.employeerostering.domain.common;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class AbstractPersistable$HibernateProxy$xRKMuBcu extends AbstractPersistable
  implements HibernateProxy, ProxyConfiguration
{
  
  @Override
  public boolean equals (java.lang.Object other) {
    // The stub is false, not null, so unboxing the result to boolean never fails on the stub path.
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
    // The stub 0 keeps the int unboxing valid.
    return (int) intercept(this,
      hashCodeMethod,
      new Object[] {},
      0, $$_hibernate_interceptor);
  }
  
  @Override
  protected java.lang.Object clone ()
    throws java.lang.CloneNotSupportedException {
    return intercept(this,
      cloneMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public java.lang.Long getVersion () {
    // Long is a reference type, so a null stub casts without error; a caller may therefore receive
    // null instead of a version.
    return (java.lang.Long) intercept(this,
      getVersionMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public java.lang.Long getId () {
    // As with getVersion, the boxed Long return allows the null stub through the cast.
    return (java.lang.Long) intercept(this,
      getIdMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public java.lang.Integer getTenantId () {
    return (java.lang.Integer) intercept(this,
      getTenantIdMethod,
      new Object[] {},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public void setTenantId (java.lang.Integer tenantId) {
    // The tenant id goes in a one-element array matching the Integer parameter of
    // setTenantIdMethod; a null tenantId is passed on as null.
    intercept(this,
      setTenantIdMethod,
      new Object[] {tenantId},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public void setVersion (java.lang.Long version) {
    intercept(this,
      setVersionMethod,
      new Object[] {version},
      null, $$_hibernate_interceptor);
  }
  
  @Override
  public void setId (java.lang.Long id) {
    // The array order must match the parameter list of the resolved Method, here the single Long
    // id.
    intercept(this,
      setIdMethod,
      new Object[] {id},
      null, $$_hibernate_interceptor);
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
   * Per-instance interceptor; every forwarder reads it at call time, so calls before it is set
   * carry null to the dispatcher.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  
  private static final java.lang.reflect.Method hashCodeMethod;
  
  private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
  
  private static final java.lang.reflect.Method getIdMethod;
  
  private static final java.lang.reflect.Method toStringMethod;
  
  private static final java.lang.reflect.Method setVersionMethod;
  
  private static final java.lang.reflect.Method equalsMethod;
  
  private static final java.lang.reflect.Method getTenantIdMethod;
  
  private static final java.lang.reflect.Method setTenantIdMethod;
  
  private static final java.lang.reflect.Method getVersionMethod;
  
  private static final java.lang.reflect.Method writeReplaceMethod;
  
  private static final java.lang.reflect.Method cloneMethod;
  
  private static final java.lang.reflect.Method setIdMethod;
  
  // Resolves the methods whose calls are forwarded to the interceptor.
  static {
    try {
      // The lookups for hashCode, equals and toString go through AbstractPersistable, so getMethod
      // returns the most specific public declaration visible from that class.
      hashCodeMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                            .getMethod("hashCode");
      getHibernateLazyInitializerMethod = Class.forName("org.hibernate.proxy.HibernateProxy")
                                               .getMethod("getHibernateLazyInitializer");
      getIdMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                         .getMethod("getId");
      toStringMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                            .getMethod("toString");
      // Parameter types must match exactly: setVersion is found only with a java.lang.Long
      // parameter, and a primitive long signature would fail the lookup.
      setVersionMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                              .getMethod("setVersion", Class.forName("java.lang.Long"));
      equalsMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                          .getMethod("equals", Class.forName("java.lang.Object"));
      getTenantIdMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                               .getMethod("getTenantId");
      setTenantIdMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                               .getMethod("setTenantId", Class.forName("java.lang.Integer"));
      getVersionMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                              .getMethod("getVersion");
      writeReplaceMethod = Class.forName("org.hibernate.proxy.HibernateProxy")
                                .getMethod("writeReplace");
      // getDeclaredMethod is needed because clone is protected on Object, and getMethod sees only
      // public members.
      cloneMethod = Class.forName("java.lang.Object")
                         .getDeclaredMethod("clone");
      setIdMethod = Class.forName("org.bravotia.employeerostering.domain.common.AbstractPersistable")
                         .getMethod("setId", Class.forName("java.lang.Long"));
    } catch (Throwable exception) {
      // A failed lookup aborts initialization; a non-Error throwable surfaces as
      // ExceptionInInitializerError, and later uses of the class fail.
      throw sneakyThrow(exception);
    }
  }
  
  /**
   * Mirrors the (Long, Integer) superclass constructor, so the parent's own setup of id and tenant
   * id runs.
   */
  public AbstractPersistable$HibernateProxy$xRKMuBcu (Long id, Integer tenantId) {
    super(id, tenantId);
  }
  
  /**
   * Runs the superclass no-argument constructor implicitly, leaving fields as the parent sets
   * them.
   */
  public AbstractPersistable$HibernateProxy$xRKMuBcu () {
  }
  
  /**
   * Builds the proxy from another AbstractPersistable through the superclass copy constructor.
   */
  public AbstractPersistable$HibernateProxy$xRKMuBcu (AbstractPersistable other) {
    super(other);
  }
  
  /**
   * Passes only the tenant id to the superclass.
   */
  public AbstractPersistable$HibernateProxy$xRKMuBcu (Integer tenantId) {
    super(tenantId);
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
    // Erasure makes the cast unchecked, so a checked exception is rethrown undeclared, with its
    // type intact.
    throw (T) thrown;
  }
}
