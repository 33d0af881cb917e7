package com.milavia.sdk.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorvarix.library.data.remote.DataRemoteTest.await;

import com.milavia.sdk.events.models.EventBatch;
import com.milavia.sdk.events.models.EventBatchResponse;
import com.milavia.sdk.network.ApiClient;
import com.milavia.sdk.network.models.request.TrackEventRequest;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Response;

/**
 * The events SDK's batch upload: the service ApiClient builds on the host of milavia.sdk.api.url,
 * sending a gzip-compressed Moshi body to a local server.
 */
public class EventBatchApiServiceTest {
    private HttpServer server;
    private volatile String lastRequest;
    private volatile String encoding;
    private volatile String sent;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            sent = new String("gzip".equals(encoding)
                    ? new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes() : raw,
                    StandardCharsets.UTF_8);
            byte[] bytes = "{\"success\":true,\"processedCount\":1}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // ApiClient reads the host once, when its first service is built; a trailing slash is dropped.
        System.setProperty(ApiClient.PROPERTY_API_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(ApiClient.PROPERTY_API_URL);
    }

    @Test
    public void batchIsPostedGzippedAndAnswerParsed() throws Exception {
        EventBatchApiService service = ApiClient.INSTANCE.createService(EventBatchApiService.class);
        TrackEventRequest event = new TrackEventRequest("open", "1.0", "2026-01-01T00:00:00Z", "s-1",
                null, "d-1", null, "phone", "35", Collections.singletonMap("screen", "home"));
        EventBatch batch = new EventBatch("b-1", "2026-01-01T00:00:01Z", "2.0", "android",
                Collections.singletonList(event));

        Response<EventBatchResponse> response = await(c -> service.sendEventBatch(batch, c));

        assertEquals("POST /v1/api/sdk/event/batch", lastRequest);
        assertEquals("gzip", encoding);
        assertTrue(sent, sent.startsWith("{\"batchId\":\"b-1\",\"batchTimestamp\":\"2026-01-01T00:00:01Z\","
                + "\"sdkVersion\":\"2.0\",\"platform\":\"android\",\"events\":[{\"ocName\":\"open\""));
        assertTrue(sent, sent.contains("\"payload\":{\"screen\":\"home\"}"));
        // The answer leaves failedEventIds out: the model's default, no failures, applies.
        assertEquals(new EventBatchResponse(true, 1, Collections.emptyList()), response.body());
    }
}
