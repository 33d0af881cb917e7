package com.eltetec.offerwall.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import com.lorvarix.comics.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The offerwall's form POST client as its view models call it (ApiClient.withLoading, then the
 * API host from ApiEndpoints plus a path), against a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestClientTest {
    private LocalServer server;
    private String outcome;

    @Before
    public void start() throws Exception {
        server = new LocalServer(ApiEndpoints.PROPERTY_API_URL, "/");
    }

    @After
    public void stop() {
        server.close();
    }

    /** Posts through the client and runs the main looper until the callback has run. */
    private String post(String url, Map<String, String> params) throws InterruptedException {
        outcome = null;
        ApiClient.withLoading(new MutableLiveData<>(), true).postForm(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                outcome = (Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ") + "ok " + response;
            }

            @Override
            public void onFailure(int code, String message) {
                outcome = (Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ") + code + " " + message;
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return outcome;
    }

    @Test
    public void formIsPostedToTheConfiguredHostAndTheAnswerDelivered() throws Exception {
        ApiEndpoints endpoints = new ApiEndpoints();
        server.body = "{\"code\":0}";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pub_key", "k 1&2");
        params.put("user_id", null);

        assertEquals("main ok {\"code\":0}", post(endpoints.apiBaseUrl + endpoints.setPath, params));
        assertEquals("POST /new/set.pin application/x-www-form-urlencoded; charset=UTF-8 pub_key=k+1%262&user_id=",
                server.request + " " + server.headers.getFirst("Content-Type") + " " + server.sent);
    }

    @Test
    public void serverAndTransportFailuresAreTold() throws Exception {
        ApiEndpoints endpoints = new ApiEndpoints();
        server.status = 500;
        server.body = "down";
        assertEquals("main 500 down", post(endpoints.apiBaseUrl + endpoints.initPath, null));

        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        String refused = post("http://127.0.0.1:" + closed + "/new/init.pin", null);
        assertTrue(refused, refused.startsWith("main 0 "));
    }
}
