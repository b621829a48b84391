/*
 * Completes router setup once earlier steps have filled the startup context. It creates a
 * graceful-shutdown handler and mounts the router stored under "proxykey181" onto the one under
 * "proxykey62" at "/q/". It wraps one handler in a consumer and another in a prioritized filter,
 * then hands these to finalizeRouter along with the routers, configs and other context values. It
 * must run after the steps that put "proxykey55", "proxykey62", "proxykey65" and "proxykey181",
 * since it only reads those keys. Every object is made through one recorder built from the shared
 * HTTP configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Thirteen slots match the highest index written, 12. Slots that are written twice with
        // the same object, such as 2 and 3, let later lines read the value back by index.
        this.deploy_0(context, new Object[13]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[11] = Config.HttpBuildTimeConfig;
        locals[12] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig)locals[11];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[12];
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        Object recorder = new VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        locals[0] = recorder;
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder)recorder;
        Object value = vertxHttpRecorder.createGracefulShutdownHandler();
        // The handler goes through the context and is read back under the same key before
        // finalizeRouter, so later steps can also find it there.
        context.putValue("proxykey183", value);
        value = context.getValue("proxykey62");
        Object frameworkRouter = context.getValue("proxykey181");
        // The framework router is mounted here, before finalizeRouter receives the main router, so
        // it already sits under /q/ when that call runs.
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue)value, (RuntimeValue)frameworkRouter, "/q/");
        HandlerConsumer handlerConsumer = new HandlerConsumer();
        locals[2] = handlerConsumer;
        value = context.getValue("proxykey179");
        handlerConsumer.setHandler((Handler)value);
        locals[3] = handlerConsumer;
        // Capacity 1 fits the single filter added below.
        List filters = new ArrayList(1);
        locals[6] = filters;
        Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
        locals[4] = simpleFilter;
        value = context.getValue("proxykey28");
        simpleFilter.setHandler((Handler)value);
        simpleFilter.setPriority(300);
        locals[5] = simpleFilter;
        filters.add(simpleFilter);
        locals[7] = filters;
        locals[8] = Config.LiveReloadConfig_2;
        // The sixth finalizeRouter argument is always empty in this step.
        locals[9] = Optional.empty();
        locals[10] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey162");
        HandlerConsumer consumer = (HandlerConsumer)locals[3];
        List filterList = (List)locals[7];
        Object vertx = context.getValue("proxykey58");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig)locals[8];
        Optional optional = (Optional)locals[9];
        Object mainRouter = context.getValue("proxykey62");
        Object mutinyRouter = context.getValue("proxykey65");
        // valueOf resolves the enum constant by its name; a name that matched no constant would
        // throw IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey183");
        ShutdownConfig shutdownConfig = (ShutdownConfig)locals[10];
        Object executor = context.getValue("proxykey53");
        // Arguments follow the recorder's parameter order: root path "/", NORMAL launch mode,
        // false, and the body handler stored under "proxykey55".
        vertxHttpRecorder.finalizeRouter((BeanContainer)beanContainer, (Consumer)consumer, filterList, (Supplier)vertx, liveReloadConfig, optional, (RuntimeValue)mainRouter, (RuntimeValue)mutinyRouter, "/", launchMode, false, (Handler)context.getValue("proxykey55"), (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);
    }
}
