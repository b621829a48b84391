/*
 * Wraps the runtime banner configuration in a RuntimeValue for a new BannerRecorder and asks it
 * for a banner supplier built from the fixed multi-line text below. The supplier is stored under
 * "proxykey26", where the logging step reads it and casts it to RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    public BannerProcessor$recordBanner921118789() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] calls = new Object[3];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        calls[2] = Config.BannerRuntimeConfig;
        BannerRuntimeConfig bannerRuntimeConfig = (BannerRuntimeConfig) calls[2];
        calls[0] = new BannerRecorder(new RuntimeValue(bannerRuntimeConfig));
        // The four literals join into one string, each line ending in a newline, and every
        // backslash in the art is escaped as a double backslash.
        context.putValue("proxykey26", ((BannerRecorder) calls[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n"
        						+ " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
        						+ " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n"
        						+ "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }
}
