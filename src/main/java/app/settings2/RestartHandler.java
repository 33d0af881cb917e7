/*
 * Both kinds run identical code, so the kind only distinguishes call sites. The argument to invoke
 * is ignored and Unit is always returned. Any failure, including startActivity throwing, is
 * reported to Crashlytics instead of propagating.
 */
package app.settings2;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.main.MainIntents;
import android.content.ContextWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Relaunches the main screen in a fresh task and ends the process.
public final class RestartHandler implements Function1 {
    public final int kind;
    public final ContextWrapper $context;

    public RestartHandler(ContextWrapper contextWrapper, int i) {
        this.kind = i;
        this.$context = contextWrapper;
    }

    @Override
    public final Object invoke(Object recur) {
        Unit unit = Unit.INSTANCE;
        ContextWrapper context = $context;
        switch (kind) {
            case 0:
                try {
                    Intent intent = MainIntents.newMainIntent(context, false);
                    // makeRestartActivityTask builds a fresh intent from the component alone, so
                    // extras or flags set by newMainIntent are not carried over.
                    context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
                    // The exit comes after startActivity so the new task is requested before the
                    // process ends.
                    System.exit(0);
                    // Reached only if exit returns; the throw lands in the catch below and is
                    // reported.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Throwable e) {
                    try {
                        // Nested so that a Crashlytics failure cannot escape invoke.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Throwable e2) {
                    }
                    return unit;
                }
            default:
                try {
                    Intent intent = MainIntents.newMainIntent(context, false);
                    context.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Throwable e) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } catch (Throwable e2) {
                    }
                    return unit;
                }
        }
    }
}
