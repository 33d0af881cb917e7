package jp.co.weltalin.yconnect.core.util;

import android.util.Log;

/**
 * Stand-in for the YConnect SDK's logger (the SDK is not served): the two levels the tree's copy
 * of the SDK's CustomTabsClient calls, written to the Android log under the caller's tag.
 */
public final class YConnectLogger {
    private YConnectLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
