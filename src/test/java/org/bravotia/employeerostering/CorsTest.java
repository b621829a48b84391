/*
 * Checks that when CORS is switched on through start properties, a preflight OPTIONS request from
 * the listed origin is answered with that origin and the requested method. A preflight from any
 * other origin gets no Access-Control-Allow-Origin header.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CorsTest {

    @Test
    void answersAPreflightFromAnAllowedOriginWhenCorsIsOn() {
        // These properties apply only if this call is the one that starts the service; if an
        // earlier test in the same JVM started it, its settings stay in force.
        RunningService.start("quarkus.http.cors", "true", "quarkus.http.cors.origins", "http://example.test");
        HttpResponse<String> preflight = RunningService.request("OPTIONS", "/swagger-ui.html/",
                Map.of("Origin", "http://example.test", "Access-Control-Request-Method", "GET"));
        assertEquals(200, preflight.statusCode());
        assertEquals("http://example.test", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("GET", preflight.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
        HttpResponse<String> otherOrigin = RunningService.request("OPTIONS", "/swagger-ui.html/",
                Map.of("Origin", "http://other.test", "Access-Control-Request-Method", "GET"));
        assertTrue(otherOrigin.headers().firstValue("Access-Control-Allow-Origin").isEmpty());
    }
}
