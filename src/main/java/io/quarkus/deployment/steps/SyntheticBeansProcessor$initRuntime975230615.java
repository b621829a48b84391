/*
 * Collects runtime objects that earlier startup tasks stored in the StartupContext into one map
 * and passes it to ArcRecorder.initRuntimeSupplierBeans. First, two RuntimeValues from proxykey62
 * and proxykey65 are wrapped by createSupplier and stored as proxykey151 and proxykey152. They are
 * then read back into the map beside values such as the Vert.x instance and event loop suppliers
 * (proxykey58, 59, 60) and the OpenAPI filter supplier (proxykey110). Every value is read when
 * this method runs, so the tasks that store those keys must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // The supplier stored as proxykey151 becomes the io_vertx_ext_web_Router entry below, and
        // proxykey152 becomes the mutiny Router entry.
        context.putValue("proxykey151", ((io.quarkus.arc.runtime.ArcRecorder) calls[0]).createSupplier(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey62")));
        context.putValue("proxykey152", ((io.quarkus.arc.runtime.ArcRecorder) calls[0]).createSupplier(
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey65")));
        // Each getValue call reads the context at this point, so the map holds whatever the
        // earlier tasks stored under each key.
        calls[2] = new java.util.HashMap();
        ((java.util.Map) calls[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey60"));
        ((java.util.Map) calls[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey58"));
        ((java.util.Map) calls[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey152"));
        ((java.util.Map) calls[2]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey110"));
        ((java.util.Map) calls[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey151"));
        ((java.util.Map) calls[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey64"));
        ((java.util.Map) calls[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey36"));
        ((java.util.Map) calls[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((java.util.Map) calls[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey59"));
        ((java.util.Map) calls[2]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                context.getValue("proxykey42"));
        // calls[3] refers to the same map as calls[2], so the recorder receives the filled map.
        calls[3] = calls[2];
        ((io.quarkus.arc.runtime.ArcRecorder) calls[0]).initRuntimeSupplierBeans((java.util.Map) calls[3]);

    }

}
