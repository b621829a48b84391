package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CorsTest {

    @Test
    void answersAPreflightWhenCorsIsOn() {
        RunningService.start("quarkus.http.cors", "true");
        HttpResponse<String> preflight = RunningService.request("OPTIONS", "/swagger-ui.html/",
                Map.of("Origin", "http://example.test", "Access-Control-Request-Method", "GET"));
        assertEquals(200, preflight.statusCode());
        assertEquals("http://example.test", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("GET", preflight.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
    }
}
