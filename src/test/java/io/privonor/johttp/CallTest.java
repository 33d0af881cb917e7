package io.privonor.johttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;
import io.privonor.core.net.PrivonorHosts;
import io.privonor.executor.JoExecutorScope;
import io.privonor.passkey.PasskeyData;
import io.privonor.passkey.api.LoginStartRequest;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's HTTP client, built as its client factory builds it (base URL from PrivonorHosts, a
 * request interceptor), against a local server: results reach the main thread once.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final AtomicInteger answered = new AtomicInteger();
    /** Status of each answer in turn; the last one repeats. */
    private volatile int[] statuses = {200};
    private volatile String body = "";

    private Object result;
    private boolean onMain;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                        + exchange.getRequestHeaders().getFirst("X-Sdk") + " " + sent);
            }
            int n = answered.getAndIncrement();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(statuses[Math.min(n, statuses.length - 1)], bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty(PrivonorHosts.PROPERTY_BACKEND_URL, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(PrivonorHosts.PROPERTY_BACKEND_URL);
    }

    private JoHttp client() {
        return new JoHttp.Builder(new JoExecutorScope(), new Moshi.Builder().build())
                .baseUrl(PrivonorHosts.backendUrl() + "/")
                .addRequestInterceptor(request -> RequestKtKt.withHeader(request, "X-Sdk", "1"))
                .build();
    }

    /** Enqueues the call and runs the main looper until a callback has run. */
    private <T> Object run(Call<T> call) throws InterruptedException {
        call.onSuccess(response -> { deliver(response); return Unit.INSTANCE; })
                .onFailure(error -> { deliver(error); return Unit.INSTANCE; })
                .enqueue();
        long end = System.currentTimeMillis() + 10_000;
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5));
            Thread.sleep(5);
        }
        assertTrue("a callback ran on the main thread", onMain);
        return result;
    }

    private void deliver(Object value) {
        if (result != null) fail("a second callback: " + value);
        onMain = Looper.myLooper() == Looper.getMainLooper();
        result = value;
    }

    @Test
    public void jsonBodyIsSentAndTheAnswerParsed() throws Exception {
        body = "{\"uuid\":\"u-9\",\"other\":1}";
        Request post = Request.Companion.post("v1/login/start", b -> {
            b.body(bb -> {
                bb.json(new LoginStartRequest("u-1", null, null), LoginStartRequest.class);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        @SuppressWarnings("unchecked")
        Response<PasskeyData> response = (Response<PasskeyData>) run(new Call<>(client(), post, PasskeyData.class));

        assertEquals(200, response.getCode());
        assertEquals(new PasskeyData("u-9"), response.getBody());
        assertEquals("POST /v1/login/start application/json; charset=UTF-8 1 {\"UserUUID\":\"u-1\"}", requests.get(0));
    }

    @Test
    public void errorsBecomeHttpErrorsAndOnly5xxIsRetried() throws Exception {
        // A 404 is not retried and carries its code and body.
        statuses = new int[] {404};
        body = "missing";
        Request get = Request.Companion.get("v1/x", b -> Unit.INSTANCE);
        Object error = run(new Call<>(client(), get, PasskeyData.class).withRetry(RetryPolicy.Companion.exponential(3)));
        assertTrue(String.valueOf(error), error instanceof HttpError.Http);
        assertEquals(404, ((HttpError.Http) error).getCode());
        assertEquals("missing", ((HttpError.Http) error).getBody());
        assertEquals(1, answered.get());

        // A 503 is tried again and the second answer delivered.
        result = null;
        answered.set(0);
        statuses = new int[] {503, 200};
        body = "{\"uuid\":\"u-2\"}";
        Object ok = run(new Call<>(client(), get, PasskeyData.class).withRetry(RetryPolicy.Companion.exponential(3)));
        assertTrue(String.valueOf(ok), ok instanceof Response);
        assertEquals(new PasskeyData("u-2"), ((Response<?>) ok).getBody());
        assertEquals(2, answered.get());

        // A 2xx body that is not the type is a parse error; no policy means one attempt.
        result = null;
        answered.set(0);
        statuses = new int[] {503};
        Object failed = run(new Call<>(client(), get, PasskeyData.class));
        assertTrue(String.valueOf(failed), failed instanceof HttpError.Http);
        assertEquals(1, answered.get());
        result = null;
        statuses = new int[] {200};
        body = "{}";
        assertTrue(run(new Call<>(client(), get, PasskeyData.class)) instanceof HttpError.Parse);
    }
}
