// Stand-in for the Singular SDK, which cannot be had here: events are recorded nowhere.
package com.singular.sdk;

import android.content.Context;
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

    // Starts the SDK for the app of context (the real SDK also takes a config with the app's keys,
    // which the tree does not hold); the stand-in starts nothing.
    public static boolean init(Context context) {
        return false;
    }

    public static boolean setGlobalProperty(String key, String value, boolean overrideExisting) {
        return false;
    }
}
