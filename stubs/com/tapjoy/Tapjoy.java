// Stand-in for the Tapjoy SDK, which cannot be had here: nothing connects, no content is offered, no currency is credited.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import java.util.Hashtable;

public final class Tapjoy {
    private Tapjoy() {}

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        if (listener != null) {
            listener.onConnectFailure(TJError.UNAVAILABLE, TJError.UNAVAILABLE_MESSAGE);
        }
        return false;
    }

    public static boolean isConnected() {
        return false;
    }

    public static void setActivity(Activity activity) {}

    public static void setDebugEnabled(boolean enabled) {}

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {}

    public static void setUserID(String userId) {}

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        if (listener != null) {
            listener.onSetUserIDFailure(TJError.UNAVAILABLE, TJError.UNAVAILABLE_MESSAGE);
        }
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
