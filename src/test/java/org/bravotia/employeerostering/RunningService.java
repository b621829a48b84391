/*
 * Gives all tests one shared running service per JVM. start launches it on a background thread and
 * blocks until it is up, request sends HTTP calls to the port start chose, and stop shuts it down
 * and waits for that to finish.
 */
package org.bravotia.employeerostering;

import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Quarkus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

/**
 * Starts the service in this test JVM the way GeneratedMain does, once (it holds static state), on
 * a free port, and stops it. An exit handler takes the place of System.exit.
 */
public final class RunningService {

    /**
     * Zero means not started. Nothing resets it, so after stop a later start returns the old port
     * without launching the service again.
     */
    private static int port;

    private RunningService() {
    }

    public static synchronized int start(String... properties) {
        if (port == 0) {
            // Binding port 0 lets the operating system choose a free port; the socket is closed at
            // once so the service can bind that port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("quarkus.http.port", String.valueOf(port));
            // Properties come as name and value pairs and are read only on the first call. An odd
            // count throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < properties.length; i += 2) {
                System.setProperty(properties[i], properties[i + 1]);
            }
            Thread main = new Thread(() -> Quarkus.run(null, (exitCode, failure) -> {
            }), "main-of-the-service");
            // A daemon thread, so the service does not keep the JVM alive once the tests finish.
            main.setDaemon(true);
            main.start();
            // Blocks until Quarkus reports the application started, so callers can send requests
            // as soon as this returns.
            ApplicationStateNotification.waitForApplicationStart();
        }
        return port;
    }

    public static void stop() {
        // asyncExit only signals shutdown; waiting for the stop notification means the port is
        // released when this method returns.
        Quarkus.asyncExit();
        ApplicationStateNotification.waitForApplicationStop();
    }

    /**
     * Sends a request to the started service; redirects are not followed.
     */
    public static HttpResponse<String> request(String method, String path, Map<String, String> headers) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        headers.forEach(request::header);
        try {
            return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
