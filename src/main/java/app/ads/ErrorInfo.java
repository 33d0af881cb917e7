/*
 * Turns byte counts and stack traces into display text and exposes ErrorLog's companion
 * serializer.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;

public final class ErrorInfo {
    public static final String formatGigabytes(long bytes) {
        // Divides by 2^30 and keeps one decimal in the default locale, so 1610612736 bytes gives
        // "1.5 GiB".
        return String.format("%.1f GiB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E9d)}, 1));
    }

    public static final ArrayList traceLines(StackTraceElement[] stackTrace) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(stackTrace.length);
        // Produces one "Class in method at line N" string per frame, in trace order; an empty
        // trace yields an empty list.
        for (StackTraceElement stackTraceElement : stackTrace) {
            arrayList2.add(Boolean.valueOf(arrayList.add(stackTraceElement.getClassName() + " in " + stackTraceElement.getMethodName() + " at line " + stackTraceElement.getLineNumber())));
        }
        return arrayList;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ErrorLog.Companion.serializer();
    }
}
