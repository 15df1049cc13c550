/*
 * Each test starts a real ApplicationImpl in this JVM through start, passing settings as system
 * properties, and queries it over HTTP on the free port start picked. stop runs after each test:
 * it stops the application and clears every property recorded in properties, so no setting leaks
 * into the next test. The tests cover the health routes, OpenAPI formats, the index page, unknown
 * paths, CORS, graceful shutdown and a failed start on a taken port.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the program in-process on a free port, as Quarkus.run would, and asks it over HTTP.
 */
class ApplicationImplTest {
    final HttpClient client = HttpClient.newHttpClient();
    final List<String> properties = new ArrayList<>();
    ApplicationImpl application;
    int port;

    void start(String... settings) throws Exception {
        // Port 0 makes the system pick a free port; the socket is closed again so the application
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        properties.add("quarkus.http.port=" + port);
        properties.addAll(List.of(settings));
        for (String property : properties) {
            // Each setting must be key=value with no further '=', since only the first two parts
            // of the split are used; for example, quarkus.http.cors=true sets quarkus.http.cors to
            // true.
            System.setProperty(property.split("=")[0], property.split("=")[1]);
        }
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterEach
    void stop() {
        if (application != null) {
            application.stop();
        }
        properties.forEach(property -> System.clearProperty(property.split("=")[0]));
        properties.clear();
    }

    HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
        if (headers.length > 0) {
            request.headers(headers);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void healthRoutesAnswerUnderTheFrameworkPrefix() throws Exception {
        start();
        // The empty string tests /q/health itself; with no checks, each route reports UP, the
        // default emptyChecksOutcome.
        for (String path : List.of("", "/live", "/ready", "/group", "/well", "/started")) {
            HttpResponse<String> response = get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path);
        }
        assertEquals(404, get("/health").statusCode());
    }

    @Test
    void openapiAnswersYamlOrJson() throws Exception {
        start();
        HttpResponse<String> yaml = get("/q/openapi");
        // With neither format nor Accept, the document comes as YAML; ?format=json or Accept
        // application/json gives JSON, and with no resources, paths is empty.
        assertTrue(yaml.headers().firstValue("Content-Type").get().startsWith("application/yaml"));
        assertTrue(yaml.body().contains("openapi: 3.0.3"));
        assertTrue(get("/q/openapi?format=json").body().contains("\"openapi\" : \"3.0.3\""));
        assertTrue(get("/q/openapi", "Accept", "application/json").body().contains("\"paths\" : { }"));
    }

    @Test
    void rootServesTheIndexAndTheRestLayerAnswersUnknownPaths() throws Exception {
        start();
        HttpResponse<String> index = get("/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("<h1>http-service</h1>"));
        HttpResponse<String> unknown = get("/no-such-path");
        assertEquals(404, unknown.statusCode());
        // The router's own 404 page has a body; RESTEasy's has none.
        assertEquals("", unknown.body());
    }

    @Test
    void corsHeadersOnlyWhenEnabled() throws Exception {
        start();
        assertFalse(get("/q/health", "Origin", "http://localhost").headers()
                .firstValue("access-control-allow-origin").isPresent());
        // Stopped by hand so the application can start again with CORS on; stop cleared the port
        // too, so start picks a new one.
        stop();
        start("quarkus.http.cors=true");
        assertEquals("http://localhost", get("/q/health", "Origin", "http://localhost").headers()
                .firstValue("access-control-allow-origin").get());
    }

    @Test
    void stopShutsDownGracefullyWithTheConfiguredTimeout() throws Exception {
        List<LogRecord> errors = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                // Only SEVERE or worse records are kept, and the test needs none of them on the
                // shutdown recorder's logger.
                if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
                    errors.add(record);
                }
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger.getLogger("io.quarkus.runtime.shutdown.ShutdownRecorder").addHandler(handler);
        start("quarkus.shutdown.timeout=2s");
        assertEquals(200, get("/q/health/ready").statusCode());
        application.stop();
        // Stopped here so errors can be checked after shutdown; setting the field to null keeps
        // the stop after the test from stopping it twice.
        application = null;
        assertEquals(List.of(), errors);
    }

    @Test
    void startFailsWhenThePortIsTaken() throws Exception {
        try (ServerSocket taken = new ServerSocket(0)) {
            // Recorded only so that stop clears it; the property is set directly because start
            // would pick a new port.
            properties.add("quarkus.http.port=" + taken.getLocalPort());
            System.setProperty("quarkus.http.port", String.valueOf(taken.getLocalPort()));
            // start must throw while taken still holds the port; any Exception passes.
            assertThrows(Exception.class, () -> new ApplicationImpl().start(new String[0]));
        }
    }
}
