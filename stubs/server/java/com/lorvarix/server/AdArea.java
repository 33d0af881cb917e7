package com.lorvarix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement (stubs/server): the ad SDK's log host. The ad network's
 * servers are not rebuilt; this takes the SDK's error reports (PUT /api/v1/error-log, a JSON body
 * whose "data" is the report's JSON in URL-safe Base64) and keeps the last few, nothing more. The app's own
 * event logs (POST /kafka/x-api-log/{topic} and /kafka/view-point-log/{topic} on the x-api host) are
 * taken the same way: the last few kept, answered with an empty 200, which is all the app reads.
 */
public final class AdArea implements Area {
    private static final int KEPT = 20;
    private static final LinkedList<JsonObject> REPORTS = new LinkedList<>();

    private static final LinkedList<String> LOGS = new LinkedList<>();

    /** The app's event logs taken last ("topic body"), oldest first. */
    public static List<String> logs() {
        synchronized (LOGS) {
            return new ArrayList<>(LOGS);
        }
    }

    /** The error reports taken last, oldest first. */
    public static List<JsonObject> reports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }

    @Override
    public void register(Router router, Store store) {
        for (String kind : new String[] {"x-api-log", "view-point-log"}) {
            router.post("/kafka/" + kind + "/{topic}", request -> {
                synchronized (LOGS) {
                    LOGS.addLast(request.param("topic") + " " + request.body);
                    while (LOGS.size() > KEPT) {
                        LOGS.removeFirst();
                    }
                }
                return new Reply(200, null, "application/json");
            });
        }
        router.put("/api/v1/error-log", request -> {
            JsonElement data = request.json().get("data");
            if (data == null || !data.isJsonPrimitive()) {
                throw Reply.json(400, Map.of("status", "400", "message", "data is missing"));
            }
            JsonObject report;
            try {
                String json = new String(Base64.getUrlDecoder().decode(data.getAsString()), StandardCharsets.UTF_8);
                report = JsonParser.parseString(json).getAsJsonObject();
            } catch (RuntimeException e) {
                throw Reply.json(400, Map.of("status", "400", "message", "data is no report"));
            }
            synchronized (REPORTS) {
                REPORTS.addLast(report);
                while (REPORTS.size() > KEPT) {
                    REPORTS.removeFirst();
                }
            }
            // The SDK marks its stored log as sent only on the string "200".
            return Map.of("status", "200");
        });
    }
}
