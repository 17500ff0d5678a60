package com.lorletro.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Round trip against the stand-in server: register a client, log in with a password, list recipients. */
public class StubServerTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private final ObjectMapper mapper = new ObjectMapper();
    private StubServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        base = "http://localhost:" + server.getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registersLogsInAndListsRecipients() throws Exception {
        JsonNode client = post("auth/v2/oauth2/clients", null, "client_type=XOOM_MOBILE_APP&client_secret=secret-1");
        String clientId = client.path("client_id").getTextValue();
        assertNotNull(clientId);

        String basic = "Basic " + Base64.getEncoder().encodeToString((clientId + ":secret-1").getBytes(StandardCharsets.UTF_8));
        JsonNode tokens = post("auth/v2/oauth2/tokens", basic,
                "grant_type=password&username=maria.lopez%40example.com&password=Sunshine2015");
        assertFalse(tokens.path("one_time_password_required").getBooleanValue());
        String accessToken = tokens.path("access_token").getTextValue();
        assertTrue(tokens.path("expires_in").getLongValue() > 0);

        HttpResponse<String> unauthorized = http.send(HttpRequest.newBuilder(URI.create(base + "mapi/v1/users/me")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(401, unauthorized.statusCode());
        assertEquals("invalid_token", mapper.readTree(unauthorized.body()).path("error").getTextValue());

        HttpResponse<String> response = http.send(HttpRequest.newBuilder(URI.create(base + "mapi/v1/users/u-1001/recipients"))
                .header("Authorization", "Bearer " + accessToken).header("Accept", "application/json").build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
        JsonNode recipients = mapper.readTree(response.body()).path("data").path("recipients");
        assertEquals(2, recipients.size());
        JsonNode latest = recipients.get(1).path("latestTransfer");
        assertEquals("Priya Sharma", recipients.get(1).path("profile").path("fullName").getTextValue());
        assertEquals("ON_TIME", latest.path("status").path("code").getTextValue());
        assertTrue(latest.path("cancelable").getBooleanValue());
        assertEquals(0, latest.path("receiveAmount").path("amount").getDecimalValue()
                .compareTo(new java.math.BigDecimal("12472")));   // 150.00 USD x 83.15 = 12472.5, half-even to whole rupees
        // The app's Jackson 1 reads the server's dates.
        assertNotNull(mapper.readValue(mapper.writeValueAsString(latest.path("sent").getTextValue()), Date.class));
    }

    private JsonNode post(String path, String authorization, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        if (authorization != null) request.header("Authorization", authorization);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        assertTrue(response.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
        return mapper.readTree(response.body());
    }
}
