/*
 * Builds one SmallRyeConfig, registers it with QuarkusConfigFactory, then fills each config root
 * field by reflection when the class is initialized. read() hands a new root to fill(), which
 * derives each field's key from the prefix and its @ConfigItem name. Config groups recurse with
 * that key as the new prefix. Leaf values are looked up, defaulted, converted by converter() and,
 * when absent, set by empty(). Static fields initialize in source order, and a root that fails to
 * read makes loading Config fail.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.common.expression.Expression;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.Converter;
import org.optaplanner.quarkus.config.OptaPlannerRuntimeConfig;

/**
 * The config roots that the startup tasks read, one static field each, filled from the MicroProfile
 * config (application.properties, system properties, environment) with the {@code @ConfigItem}
 * defaults, under the prefix that the root's {@code @ConfigRoot} names.
 */
public class Config {

    /**
     * Declared first because the root initializers below call read(), which uses CONFIG; placed
     * below them, fill() would find CONFIG still null and throw NullPointerException. The extra
     * source has ordinal Integer.MIN_VALUE + 100, so a source with a higher ordinal wins for the
     * same key.
     */
    private static final SmallRyeConfig CONFIG = register(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
            .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100)).build());

    /**
     * Several roots share a prefix such as "quarkus.http" or "quarkus.datasource"; each reads only
     * the keys of its own fields, and one key may be read by more than one root.
     */
    public static final HttpConfiguration HttpConfiguration_2 = read(new HttpConfiguration(), "quarkus.http");
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = read(new HttpBuildTimeConfig(), "quarkus.http");
    public static final LiveReloadConfig LiveReloadConfig_2 = read(new LiveReloadConfig(), "quarkus.live-reload");
    public static final ShutdownConfig ShutdownConfig = read(new ShutdownConfig(), "quarkus.shutdown");
    public static final ThreadPoolConfig ThreadPoolConfig = read(new ThreadPoolConfig(), "quarkus.thread-pool");
    public static final VertxConfiguration VertxConfiguration = read(new VertxConfiguration(), "quarkus.vertx");
    public static final BannerRuntimeConfig BannerRuntimeConfig = read(new BannerRuntimeConfig(), "quarkus.banner");
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = read(new ConsoleRuntimeConfig(), "quarkus.console");
    public static final LogConfig LogConfig = read(new LogConfig(), "quarkus.log");
    public static final LogBuildTimeConfig LogBuildTimeConfig = read(new LogBuildTimeConfig(), "quarkus.log");
    /**
     * The bare prefix "quarkus" puts this root's keys directly under it: a field fooBar without a
     * name would be read from quarkus.foo-bar.
     */
    public static final LocalesBuildTimeConfig LocalesBuildTimeConfig = read(new LocalesBuildTimeConfig(), "quarkus");
    public static final HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig = read(
            new HibernateValidatorBuildTimeConfig(), "quarkus.hibernate-validator");
    public static final DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig = read(new DataSourcesBuildTimeConfig(),
            "quarkus.datasource");
    public static final DataSourcesRuntimeConfig DataSourcesRuntimeConfig = read(new DataSourcesRuntimeConfig(),
            "quarkus.datasource");
    public static final DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig = read(
            new DataSourcesJdbcBuildTimeConfig(), "quarkus.datasource");
    public static final DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig = read(
            new DataSourcesJdbcRuntimeConfig(), "quarkus.datasource");
    public static final HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig = read(new HibernateOrmRuntimeConfig(),
            "quarkus.hibernate-orm");
    public static final ServletRuntimeConfig ServletRuntimeConfig = read(new ServletRuntimeConfig(), "quarkus.servlet");
    public static final OpenApiRuntimeConfig OpenApiRuntimeConfig = read(new OpenApiRuntimeConfig(),
            "quarkus.smallrye-openapi");
    public static final SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2 = read(new SwaggerUiRuntimeConfig(),
            "quarkus.swagger-ui");
    public static final OptaPlannerRuntimeConfig OptaPlannerRuntimeConfig = read(new OptaPlannerRuntimeConfig(),
            "quarkus.optaplanner");

    /**
     * Touching this class reads the config; the start calls this first.
     */
    public static void ensureInitialized() {
    }

    /**
     * Registers before any root is read, so code that asks QuarkusConfigFactory for the config
     * gets this same object.
     */
    private static SmallRyeConfig register(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        return config;
    }

    /**
     * Fills the object in place and returns it, which lets each field initializer be one
     * expression; reflective errors are wrapped with the root's class name.
     */
    private static <T> T read(T root, String prefix) {
        try {
            fill(root, prefix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to read the config root " + root.getClass().getName(), e);
        }
        return root;
    }

    private static void fill(Object group, String prefix) throws ReflectiveOperationException {
        for (Field field : group.getClass().getDeclaredFields()) {
            // Only non-static, non-final, non-synthetic fields are config items; constants in a
            // root are left alone.
            if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // A field without @ConfigItem is named as if it used the hyphenated default, but it
            // gets no default value below.
            String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            // With prefix "quarkus.http" and a field bindAddress, the hyphenated name gives
            // "quarkus.http.bind-address", ELEMENT_NAME gives "quarkus.http.bindAddress", an
            // explicit name "port" gives "quarkus.http.port", and PARENT reads "quarkus.http"
            // itself.
            String key;
            if (name.equals(ConfigItem.PARENT)) {
                key = prefix;
            } else if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                key = prefix + "." + hyphenate(field.getName());
            } else if (name.equals(ConfigItem.ELEMENT_NAME)) {
                key = prefix + "." + field.getName();
            } else {
                key = prefix + "." + name;
            }
            field.setAccessible(true);
            Class<?> type = field.getType();
            // A group type needs a no-argument constructor; its own fields are read under this
            // field's key, so a field x inside it maps to key plus "." plus the hyphenated x.
            if (type.isAnnotationPresent(ConfigGroup.class)) {
                Object nested = type.getDeclaredConstructor().newInstance();
                fill(nested, key);
                field.set(group, nested);
            } else if (type == Map.class) {
                // Named entries (named datasources, log categories, ...) are not used by this application.
                field.set(group, new HashMap<>());
            } else {
                String text = CONFIG.getConfigValue(key).getValue();
                // The default applies only when no source sets the key, and ${...} expressions in
                // it are expanded from system properties and environment variables.
                if (text == null && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                    text = Expression.compile(item.defaultValue()).evaluateWithPropertiesAndEnvironment(false);
                }
                ConvertWith convertWith = field.getAnnotation(ConvertWith.class);
                Converter<?> converter = converter(field.getGenericType(),
                        convertWith == null ? null : convertWith.value().getDeclaredConstructor().newInstance());
                // With no text, or when the converter returns null, the value falls through to
                // empty() on the next line.
                Object value = text == null ? null : converter.convert(text);
                // field.get reads what the constructor or field initializer left, which empty()
                // keeps for types it does not know, for example a primitive int keeps its
                // initializer value.
                field.set(group, value != null ? value : empty(type, field.get(group)));
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type, Converter<?> leaf) {
        // Works on the raw class and recurses through argument(): for Optional<List<Integer>> the
        // Optional converter wraps a List converter, which wraps the Integer converter.
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(argument(type), leaf));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(argument(type), leaf), ArrayList::new);
        } else if (raw == Set.class) {
            return Converters.newCollectionConverter(converter(argument(type), leaf), HashSet::new);
        } else if (leaf != null) {
            // @ConvertWith converts each element of an Optional or a collection
            return leaf;
        } else if (raw == OptionalInt.class) {
            // The three primitive optionals reuse the boxed converter of their element type.
            return Converters.newOptionalIntConverter(CONFIG.requireConverter(Integer.class));
        } else if (raw == OptionalLong.class) {
            return Converters.newOptionalLongConverter(CONFIG.requireConverter(Long.class));
        } else if (raw == OptionalDouble.class) {
            return Converters.newOptionalDoubleConverter(CONFIG.requireConverter(Double.class));
        } else if (raw.isEnum()) {
            // Enum values are matched through their hyphenated form by HyphenateEnumConverter.
            return new HyphenateEnumConverter(raw);
        }
        // requireConverter throws when no converter is known for the class; that exception is not
        // a ReflectiveOperationException, so read() lets it through unwrapped.
        return CONFIG.requireConverter(raw);
    }

    private static Type argument(Type type) {
        // Needs a parameterized type; a raw Optional or List field reaches here as a plain Class
        // and the cast throws ClassCastException.
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    /**
     * What an absent value without a default leaves: nothing for optionals and collections, the
     * field's own initial value otherwise.
     */
    private static Object empty(Class<?> type, Object initial) {
        // Compares against the declared raw type, so a field typed as Collection or ArrayList
        // keeps its initial value rather than an empty collection.
        if (type == Optional.class) {
            return Optional.empty();
        } else if (type == OptionalInt.class) {
            return OptionalInt.empty();
        } else if (type == OptionalLong.class) {
            return OptionalLong.empty();
        } else if (type == OptionalDouble.class) {
            return OptionalDouble.empty();
        } else if (type == List.class) {
            return Collections.emptyList();
        } else if (type == Set.class) {
            return Collections.emptySet();
        }
        return initial;
    }

    // bindAddress becomes bind-address, requestDNSTimeout becomes request-dns-timeout
    private static String hyphenate(String name) {
        StringBuilder hyphenated = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // A hyphen goes before an uppercase letter that is not first, when the letter before
            // it is lowercase or the letter after it is lowercase, so acronyms stay together:
            // "HTTPPort" gives "http-port".
            if (Character.isUpperCase(c) && i > 0 && (!Character.isUpperCase(name.charAt(i - 1))
                    || i + 1 < name.length() && Character.isLowerCase(name.charAt(i + 1)))) {
                hyphenated.append('-');
            }
            // Every character is lowercased, whether or not a hyphen was added before it.
            hyphenated.append(Character.toLowerCase(c));
        }
        return hyphenated.toString();
    }
}
