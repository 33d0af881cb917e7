package Jh;

import android.util.Log;

/**
 * The app's log front, reached as Jh.LoggerRegistry.a: b(...) and c(throwable, ...) log errors, d(...) logs
 * information, f(...) logs warnings. A message with arguments is formatted with them
 * (String.format) when it holds a format specifier. Each entry goes to Logcat and to every log
 * instance kept in LoggerRegistry.c.
 */
public class AppLogger {
    private static final String TAG = "App";

    /** Which of the merged log classes this instance stands for; LoggerRegistry.a is kind 0. */
    private final int kind;

    public AppLogger(int kind) {
        this.kind = kind;
    }

    public void b(String message, Object... args) {
        dispatch(Log.ERROR, null, message, args);
    }

    public void c(Throwable throwable, String message, Object... args) {
        dispatch(Log.ERROR, throwable, message, args);
    }

    public void d(String message, Object... args) {
        dispatch(Log.INFO, null, message, args);
    }

    public void f(String message, Object... args) {
        dispatch(Log.WARN, null, message, args);
    }

    private void dispatch(int priority, Throwable throwable, String message, Object[] args) {
        log(priority, throwable, message, args);
        if (kind == 0) {
            for (AppLogger other : LoggerRegistry.c) {
                if (other != this) {
                    other.log(priority, throwable, message, args);
                }
            }
        }
    }

    protected void log(int priority, Throwable throwable, String message, Object[] args) {
        String text = message == null ? "" : message;
        if (args != null && args.length > 0 && text.indexOf('%') >= 0) {
            try {
                text = String.format(text, args);
            } catch (java.util.IllegalFormatException e) {
                // The message is logged as written.
            }
        }
        if (throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, TAG, text);
    }
}
