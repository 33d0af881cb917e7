package com.milavia.sdk.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorvarix.library.data.remote.DataRemoteTest.await;

import com.milavia.sdk.events.models.EventBatch;
import com.milavia.sdk.events.models.EventBatchResponse;
import com.milavia.sdk.network.ApiClient;
import com.milavia.sdk.network.models.request.TrackEventRequest;
import java.util.Collections;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Response;

/**
 * The events SDK's batch upload: the service ApiClient builds on the host of milavia.sdk.api.url,
 * sending a gzip-compressed Moshi body to a local server.
 */
public class EventBatchApiServiceTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = new LocalServer(ApiClient.PROPERTY_API_URL, "/");
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void batchIsPostedGzippedAndAnswerParsed() throws Exception {
        EventBatchApiService service = ApiClient.INSTANCE.createService(EventBatchApiService.class);
        TrackEventRequest event = new TrackEventRequest("open", "1.0", "2026-01-01T00:00:00Z", "s-1",
                null, "d-1", null, "phone", "35", Collections.singletonMap("screen", "home"));
        EventBatch batch = new EventBatch("b-1", "2026-01-01T00:00:01Z", "2.0", "android",
                Collections.singletonList(event));

        server.body = "{\"success\":true,\"processedCount\":1}";
        Response<EventBatchResponse> response = await(c -> service.sendEventBatch(batch, c));

        assertEquals("POST /v1/api/sdk/event/batch", server.request);
        assertEquals("gzip", server.headers.getFirst("Content-Encoding"));
        assertTrue(server.sent, server.sent.startsWith("{\"batchId\":\"b-1\",\"batchTimestamp\":\"2026-01-01T00:00:01Z\","
                + "\"sdkVersion\":\"2.0\",\"platform\":\"android\",\"events\":[{\"ocName\":\"open\""));
        assertTrue(server.sent, server.sent.contains("\"payload\":{\"screen\":\"home\"}"));
        // The answer leaves failedEventIds out: the model's default, no failures, applies.
        assertEquals(new EventBatchResponse(true, 1, Collections.emptyList()), response.body());
    }
}
