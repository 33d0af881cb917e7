package io.privonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import io.privonor.johttp.BaseUrl;
import io.privonor.johttp.HttpError;
import io.privonor.johttp.RetryPolicy;
import io.privonor.johttp.Url;
import io.privonor.passkey.PasskeyData;
import java.io.IOException;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

/** The embedded SDK: its generated Moshi adapters, and the URL and retry rules of its HTTP layer. */
public class PrivonorTest {
    private final JsonAdapter<PasskeyData> adapter = new Moshi.Builder().build().adapter(PasskeyData.class);

    @Test
    public void passkeyDataRoundTripsAndSkipsUnknownKeys() throws Exception {
        assertTrue(adapter.toString().startsWith("GeneratedJsonAdapter(PasskeyData)"));
        PasskeyData data = adapter.fromJson("{\"extra\":{\"a\":[1,2]},\"uuid\":\"u-1\"}");
        assertEquals(new PasskeyData("u-1"), data);
        assertEquals("{\"uuid\":\"u-1\"}", adapter.toJson(data));
    }

    @Test
    public void missingOrNullUuidIsRefused() throws Exception {
        for (String json : new String[] {"{}", "{\"uuid\":null}"}) {
            try {
                adapter.fromJson(json);
                fail("accepted " + json);
            } catch (JsonDataException expected) {
                assertTrue(expected.getMessage().contains("uuid"));
            }
        }
    }

    @Test
    public void urlsResolveAgainstTheConfiguredBase() {
        BaseUrl base = new BaseUrl(" http://127.0.0.1:1// ");
        Url url = Url.Companion.builder().withPath("v1/").appendPath("/users")
                .withQuery("q", "a b").withQuery("n", null).withQuery("q", "c").build();
        assertEquals("http://127.0.0.1:1/v1/users?q=c&n=", base.resolve(url));
        assertEquals("http://127.0.0.1:1/x", base.resolve("x"));

        Url own = Url.Companion.builder().withBase("http://127.0.0.1:2/").withPath("p").build();
        assertEquals("http://127.0.0.1:2/p", base.resolve(own));
        Url notHttp = Url.Companion.builder().withBase("ftp://127.0.0.1").withPath("p").build();
        assertEquals("http://127.0.0.1:1/p", base.resolve(notHttp));
    }

    @Test
    public void retryPolicyRetriesTransientErrorsWithCappedBackoff() {
        RetryPolicy policy = RetryPolicy.Companion.exponential(3);
        assertEquals(3, policy.getMaxAttempts());
        Function2<Integer, HttpError, Boolean> retry = policy.getShouldRetry();
        assertTrue(retry.invoke(1, new HttpError.Http(503, "")));
        assertFalse(retry.invoke(1, new HttpError.Http(404, "")));
        assertTrue(retry.invoke(1, new HttpError.Network(new IOException())));
        assertTrue(retry.invoke(1, new HttpError.Timeout(null)));
        assertFalse(retry.invoke(1, new HttpError.Parse(new IOException())));

        long first = policy.getBackoff().invoke(1).toMillis();
        assertTrue(first + "", first >= 200 && first < 300);
        long third = policy.getBackoff().invoke(3).toMillis();
        assertTrue(third + "", third >= 800 && third < 1200);
        long late = policy.getBackoff().invoke(12).toMillis();
        assertTrue(late + "", late >= 4000 && late < 6000);
    }
}
