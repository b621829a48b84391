/*
 * Builds an HTTP security recorder from the runtime HTTP configuration, wrapped in a RuntimeValue,
 * and from the HTTP build-time configuration. It then stores the result of setupBasicAuth under
 * "proxykey36".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    public HttpSecurityProcessor$initBasicAuth1881575400() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] calls = new Object[5];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[3] = Config.HttpConfiguration_2;
        calls[4] = Config.HttpBuildTimeConfig;
        calls[0] = new HttpSecurityRecorder(new RuntimeValue((HttpConfiguration) calls[3]), (HttpBuildTimeConfig) calls[4]);
        // Slot 2 reads the same static Config field as slot 4, so the constructor and
        // setupBasicAuth get the same build-time configuration object unless the field changes
        // between the two reads.
        calls[2] = Config.HttpBuildTimeConfig;
        context.putValue("proxykey36",
        				((HttpSecurityRecorder) calls[0]).setupBasicAuth((HttpBuildTimeConfig) calls[2]));
    }
}
