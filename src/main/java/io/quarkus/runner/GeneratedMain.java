package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The entry point of the runnable jar.
 */
public class GeneratedMain {

    static {
        // The JBoss log manager must be in place before anything logs.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
    }

    public static void main(String[] args) {
        // The static block has already run on class initialization, so the log manager property is
        // set before Quarkus starts.
        Quarkus.run(args);
    }
}
