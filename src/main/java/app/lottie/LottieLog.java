/*
 * Writes Lottie warnings to the Android log under the tag "LOTTIE", at most once for each distinct
 * message string. The shared set in LoggedMessages remembers what has been written.
 */
package app.lottie;

import android.util.Log;

import animation.AnimationRegistry;

import animation.AnimationSettings;

import java.util.HashSet;

public abstract class LottieLog {

    public static final LoggedMessages loggedMessages = new LoggedMessages();

    public static void readSettings() {
        loggedMessages.getClass();
        AnimationSettings settings = AnimationRegistry.instance;
    }

    public static void warn(String str) {
        loggedMessages.getClass();
        HashSet hashSet = LoggedMessages.messages;
        // Both warn overloads check the same set, so a message already logged by either one is
        // skipped by both, even when the Throwable differs.
        if (hashSet.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, null);
        // The string is added only after logging, so the first call with it is the one that
        // appears.
        hashSet.add(str);
    }

    public static void warn(String str, Throwable th) {
        loggedMessages.getClass();
        HashSet hashSet = LoggedMessages.messages;
        if (hashSet.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, th);
        hashSet.add(str);
    }
}
