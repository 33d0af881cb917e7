// Stand-in for the Singular SDK, which cannot be had here: events are recorded nowhere.
package com.singular.sdk;

import java.util.Map;
import org.json.JSONObject;

public final class Singular {
    private Singular() {}

    public static boolean eventJSON(String name, JSONObject args) {
        return false;
    }

    public static boolean customRevenue(String eventName, String currency, double amount, Map<String, Object> attributes) {
        return false;
    }

    public static void setCustomUserId(String customUserId) {}

    public static void unsetCustomUserId() {}
}
