/*
 * Builds a map of static-init values read from the StartupContext and passes it to
 * ArcRecorder.initStaticSupplierBeans. The values include solver configs, Hibernate session
 * objects, data source and JPA support, and the servlet context. Unlike the runtime variant, it
 * wraps nothing with createSupplier and only reads values already stored. The tasks that put
 * proxykey34, 39, 70, 73, 75, 76, 107 and 108 must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // Each key names a bean type followed by a suffix, and its value is read from the context
        // when the put runs.
        calls[2] = new java.util.HashMap();
        ((java.util.Map) calls[2]).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey108"));
        ((java.util.Map) calls[2]).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey70"));
        ((java.util.Map) calls[2]).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey107"));
        ((java.util.Map) calls[2]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                context.getValue("proxykey75"));
        ((java.util.Map) calls[2]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey73"));
        ((java.util.Map) calls[2]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                context.getValue("proxykey76"));
        ((java.util.Map) calls[2]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey39"));
        ((java.util.Map) calls[2]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey34"));
        // calls[3] refers to the same map as calls[2], so initStaticSupplierBeans sees every entry
        // added above.
        calls[3] = calls[2];
        ((io.quarkus.arc.runtime.ArcRecorder) calls[0]).initStaticSupplierBeans((java.util.Map) calls[3]);

    }

}
