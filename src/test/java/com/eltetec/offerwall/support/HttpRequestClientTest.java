package com.eltetec.offerwall.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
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
    private HttpServer server;
    private volatile String lastRequest;
    private volatile int status = 200;
    private volatile String body = "";
    private String outcome;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            lastRequest = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiEndpoints.PROPERTY_API_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(ApiEndpoints.PROPERTY_API_URL);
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
        body = "{\"code\":0}";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pub_key", "k 1&2");
        params.put("user_id", null);

        assertEquals("main ok {\"code\":0}", post(endpoints.apiBaseUrl + endpoints.setPath, params));
        assertEquals("POST /new/set.pin application/x-www-form-urlencoded; charset=UTF-8 pub_key=k+1%262&user_id=",
                lastRequest);
    }

    @Test
    public void serverAndTransportFailuresAreTold() throws Exception {
        ApiEndpoints endpoints = new ApiEndpoints();
        status = 500;
        body = "down";
        assertEquals("main 500 down", post(endpoints.apiBaseUrl + endpoints.initPath, null));

        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        String refused = post("http://127.0.0.1:" + closed + "/new/init.pin", null);
        assertTrue(refused, refused.startsWith("main 0 "));
    }
}
