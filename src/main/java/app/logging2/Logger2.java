/*
 * Static logging front end. Each level method checks isLoggable, writes to Android's Log under the
 * prefixed tag with a null message replaced by an empty string, and then, if any listeners are
 * registered, passes the event to a new thread running MultiTaskRunnable. The enabled and minLevel
 * fields act as global switches, and turning on the platform log property for the SDK tag enables
 * output regardless of them.
 */
package app.logging2;

import android.util.Log;

import app.compose.util.ComposeHelpersKt;

import app.video.MultiTaskRunnable;

import java.util.HashSet;

public final class Logger2 {

    private static final String TAG_PREFIX = "[FYB] ";
    private static final String SDK_TAG = "Fyber";

    public static LogLevel2 minLevel = LogLevel2.VERBOSE;
    public static boolean enabled = false;

    public static final Logger2 INSTANCE = new Logger2();

    public final HashSet<LogEventListener2> listeners = new HashSet<>();

    public static boolean isLoggable(LogLevel2 level) {
        // Example: enabled with minLevel WARNING lets ERROR pass (4 >= 3) but not INFO (2 < 3);
        // VERBOSE loggability of the SDK tag overrides both fields.
        return (enabled && level.ordinal() >= minLevel.ordinal()) || Log.isLoggable(SDK_TAG, Log.VERBOSE);
    }

    public final void dispatch(final LogLevel2 level, final String tag, final String message, final Exception exception) {
        if (!listeners.isEmpty()) {
            // Each event starts its own thread, and listeners get the raw tag and the message as
            // passed, possibly null, not the prefixed tag.
            new Thread(new MultiTaskRunnable(this, level, tag, message, exception)).start();
        }
    }

    public static void verbose(String tag, String message) {
        LogLevel2 level = LogLevel2.VERBOSE;
        if (isLoggable(level)) {
            Log.v(TAG_PREFIX.concat(tag), message != null ? message : "");
            INSTANCE.dispatch(level, tag, message, null);
        }
    }

    public static void debug(String tag, String message) {
        LogLevel2 level = LogLevel2.DEBUG;
        if (isLoggable(level)) {
            Log.d(ComposeHelpersKt.concatTwo(TAG_PREFIX, tag), message != null ? message : "");
            INSTANCE.dispatch(level, tag, message, null);
        }
    }

    public static void info(String tag, String message) {
        LogLevel2 level = LogLevel2.INFO;
        if (isLoggable(level)) {
            Log.i(TAG_PREFIX.concat(tag), message != null ? message : "");
            INSTANCE.dispatch(level, tag, message, null);
        }
    }

    public static void logInfo(String tag, String message) {
        // When disabled, the level gate and listeners are skipped, and the message is logged under
        // the bare tag with no prefix and no null substitution.
        if (enabled) {
            info(tag, message);
        } else {
            Log.i(tag, message);
        }
    }

    public static void warning(String tag, String message) {
        LogLevel2 level = LogLevel2.WARNING;
        if (isLoggable(level)) {
            Log.w(TAG_PREFIX.concat(tag), message != null ? message : "");
            INSTANCE.dispatch(level, tag, message, null);
        }
    }

    public static void error(String tag, String message) {
        LogLevel2 level = LogLevel2.ERROR;
        if (isLoggable(level)) {
            Log.e(TAG_PREFIX.concat(tag), message != null ? message : "");
            INSTANCE.dispatch(level, tag, message, null);
        }
    }

    public static void errorWithException(String tag, String message, Exception cause) {
        LogLevel2 level = LogLevel2.ERROR;
        if (isLoggable(level)) {
            // The cause goes to both Android's log and the listeners.
            Log.e(TAG_PREFIX.concat(tag), message != null ? message : "", cause);
            INSTANCE.dispatch(level, tag, message, cause);
        }
    }
}
