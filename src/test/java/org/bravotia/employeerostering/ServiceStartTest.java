/*
 * Checks, through real HTTP calls and container beans, what the started service provides. That
 * covers the Swagger UI page and its assets, the OpenAPI document in YAML and JSON, the 404 page,
 * CORS being off by default, the H2 datasource with its schema already created, and the count of
 * mapped entities. It ends by stopping the shared service, so no test that runs after it in the
 * same JVM can use the service.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;

import java.io.IOException;
import java.net.Socket;
import java.sql.Connection;
import java.net.http.HttpResponse;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

class ServiceStartTest {

    @Test
    void servesSwaggerUiOpenApiAndTheServletContainerThenStops() throws Exception {
        int port = RunningService.start();

        // Without the trailing slash the UI path redirects; request does not follow redirects, so
        // the 302 and its Location header are visible here.
        HttpResponse<String> redirect = RunningService.request("GET", "/swagger-ui.html", Map.of());
        assertEquals(302, redirect.statusCode());
        assertEquals("/swagger-ui.html/", redirect.headers().firstValue("Location").orElse(null));
        HttpResponse<String> page = RunningService.request("GET", "/swagger-ui.html/", Map.of());
        assertEquals(200, page.statusCode());
        // The page must load the bundle script and point Swagger UI at the OpenAPI endpoint.
        assertTrue(page.body().contains("swagger-ui-bundle.js") && page.body().contains("/q/openapi"), page.body());
        HttpResponse<String> script = RunningService.request("GET", "/swagger-ui.html/swagger-ui-bundle.js", Map.of());
        assertEquals(200, script.statusCode());
        String scriptType = script.headers().firstValue("Content-Type").orElse("");
        assertTrue(scriptType.startsWith("text/javascript"), scriptType);
        assertEquals(200, RunningService.request("GET", "/swagger-ui.html/swagger-ui.css", Map.of()).statusCode());

        // The document is served as YAML by default; JSON is selected either by the format query
        // parameter or by the .json suffix.
        HttpResponse<String> yaml = RunningService.request("GET", "/q/openapi", Map.of());
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.body().contains("openapi: 3.0.3"), yaml.body());
        HttpResponse<String> json = RunningService.request("GET", "/q/openapi?format=json", Map.of());
        assertTrue(json.body().contains("\"openapi\" : \"3.0.3\""), json.body());
        HttpResponse<String> jsonBySuffix = RunningService.request("GET", "/q/openapi.json", Map.of());
        assertEquals(200, jsonBySuffix.statusCode());
        assertTrue(jsonBySuffix.body().contains("\"openapi\" : \"3.0.3\""), jsonBySuffix.body());

        HttpResponse<String> unknown = RunningService.request("GET", "/no-such-page", Map.of());
        assertEquals(404, unknown.statusCode());
        assertTrue(unknown.body().contains("Not Found"), unknown.body());
        // CORS is off by default: a preflight gets no CORS answer.
        HttpResponse<String> preflight = RunningService.request("OPTIONS", "/swagger-ui.html/",
                Map.of("Origin", "http://example.test", "Access-Control-Request-Method", "GET"));
        assertTrue(preflight.headers().firstValue("Access-Control-Allow-Origin").isEmpty());

        AgroalDataSource dataSource = Arc.container().instance(AgroalDataSource.class).get();
        try (Connection connection = dataSource.getConnection()) {
            assertEquals("H2", connection.getMetaData().getDatabaseProductName());
            // The persistence unit started with the service: its schema is there before any session is used.
            assertTrue(connection.getMetaData().getTables(null, null, "SHIFT", null).next());
        }
        SessionFactory sessionFactory = Arc.container().instance(SessionFactory.class).get();
        // Ten entity types are expected in the Hibernate metamodel, so adding or removing an
        // entity changes this count.
        assertEquals(10, sessionFactory.getMetamodel().getEntities().size());

        RunningService.stop();
        // Connecting to the released port must fail, which shows the HTTP server has closed.
        assertThrows(IOException.class, () -> new Socket("localhost", port).close());
    }
}
