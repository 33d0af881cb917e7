package com.lorvarix.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * For tests outside the server's package: sets and reads a user's coins in the coin area's wallet, the one wallet that
 * pays; gives a membership (nothing here pays for one); and posts to the server's own endpoints as the user (buying
 * episodes, renting one) for tests whose screen lists what was bought or rented.
 */
public final class Wallets {
    private Wallets() {
    }

    /** Leaves the user holding exactly {@code coins} coins (no bonus coins or points). */
    public static void hold(ApiServer server, Store.Account account, int coins) {
        CoinArea area = server.store.area(CoinArea.class);
        CoinArea.Wallet wallet = area.wallet(account);
        synchronized (wallet) {
            wallet.vouchers.clear();
        }
        long now = System.currentTimeMillis();
        area.grant(wallet, "Test coins", "android", "coin", coins, now, now + 86_400_000L);
    }

    /** The user's live coins and bonus coins. */
    public static int held(ApiServer server, Store.Account account) {
        CoinArea.Wallet wallet = server.store.area(CoinArea.class).wallet(account);
        return CoinArea.total(wallet, "coin") + CoinArea.total(wallet, "bonusCoin");
    }

    /** Gives the user a membership of the catalog's product, paid by a payment method ("credit", "inapp"), in a status ("membership", "pause"). */
    public static void member(ApiServer server, Store.Account account, long productId, String method, String status) {
        server.store.area(CoinArea.class).member(account, productId, method, status);
    }

    /** Posts the JSON body to the server's path as the user (with a token of the user's) and returns the answer; a refusal (a code other than 0) throws. */
    public static JsonObject post(ApiServer server, Store.Account account, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + server.store.issueToken(account));
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        if (answer.has("code") && answer.get("code").getAsInt() != 0) {
            throw new IOException(path + ": " + answer);
        }
        return answer;
    }
}
