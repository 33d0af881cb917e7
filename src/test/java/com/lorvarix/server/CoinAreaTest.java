package com.lorvarix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The coin rules the shop, the presents and the coupons rest on: a reserved Play payment stays
 * unpaid and adds nothing; a present or a coupon pays once, and a wrong or used code is refused with
 * the code the app reads; the web payment page shows the product and pays nothing.
 */
public class CoinAreaTest {
    private ApiServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        token = server.store.issueToken(server.store.signUp("coins@example.com", "pw"));
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void aReservedPaymentStaysUnpaid() throws Exception {
        JsonObject before = call("GET", "/voucher/v3/balance", null).getAsJsonObject("data");
        JsonObject reserved = call("POST", "/payments/google/reserve",
                "{\"idCoinProduct\":102,\"amount\":4.99,\"currency\":\"USD\",\"locale\":\"en\"}").getAsJsonObject("data");
        assertEquals("reserved", reserved.get("state").getAsString());
        assertEquals("payment_unpaid", call("POST", "/payments/google/" + reserved.get("id").getAsLong() + "/finish",
                "{\"receiptData\":\"{}\",\"signature\":\"x\"}").get("code").getAsString());
        assertEquals(before, call("GET", "/voucher/v3/balance", null).getAsJsonObject("data"));
    }

    @Test
    public void aPresentAndACouponPayOnce() throws Exception {
        int bonus = call("GET", "/voucher/v3/balance", null).getAsJsonObject("data").get("bonusCoin").getAsInt();
        assertEquals("rewarded", call("POST", "/v2/users/1/presents/p-1/reward", null).getAsJsonObject("data").get("state").getAsString());
        assertEquals(-49606, call("POST", "/v2/users/1/presents/p-1/reward", null).get("code").getAsInt());
        String coupon = "{\"userId\":1001,\"couponId\":\"WELCOME10\"}";
        assertEquals(0, call("POST", "/event/v3/coupon/redeem", coupon).get("code").getAsInt());
        assertEquals(-284101, call("POST", "/event/v3/coupon/redeem", coupon).get("code").getAsInt());
        assertEquals(-284100, call("POST", "/event/v3/coupon/redeem", "{\"userId\":1001,\"couponId\":\"NOPE\"}").get("code").getAsInt());
        assertEquals(bonus + 20, call("GET", "/voucher/v3/balance", null).getAsJsonObject("data").get("bonusCoin").getAsInt());
    }

    @Test
    public void theWebPaymentPageShowsTheProductAndPaysNothing() throws Exception {
        JsonObject before = call("GET", "/voucher/v3/balance", null).getAsJsonObject("data");
        HttpURLConnection page = (HttpURLConnection) new URL(server.url() + "/init-mpayment/credit?idCoinProduct=102&currency=USD").openConnection();
        page.setRequestProperty("Authorization", "Bearer " + token);
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("300 Coins · 4.99 USD") && html.contains("nothing is paid"));
        // Google Play is no web method: it has no page.
        assertEquals(404, ((HttpURLConnection) new URL(server.url() + "/init-mpayment/inapp?idCoinProduct=102").openConnection()).getResponseCode());
        assertEquals(before, call("GET", "/voucher/v3/balance", null).getAsJsonObject("data"));
    }

    private JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        boolean ok = connection.getResponseCode() < 400;
        return JsonParser.parseString(new String((ok ? connection.getInputStream() : connection.getErrorStream()).readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
