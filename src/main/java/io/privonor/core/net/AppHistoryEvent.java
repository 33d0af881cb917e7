/*
 * Holds one app event (package, time, type, optional event name and activity) that cannot be
 * changed after construction. Events sort by timestamp first. Ties are broken by the ordinal that
 * AppEventTypes.ordinal returns for the type, then by package name, then by activity name, where a
 * null activity comes first. equals and hashCode look only at timestamp, package and type, so two
 * events that differ only in event name or activity are equal. toString prints type codes 1 to 5
 * by name and formats the timestamp.
 */
package io.privonor.core.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.sdk.internal.DeviceInfoKt;

import org.jetbrains.annotations.NonNls;

public final class AppHistoryEvent implements Comparable {

    @NonNull
    public final String packageName;

    public final long eventTimestampMillis;

    public final int eventType;

    @Nullable
    public final String eventName;

    @Nullable
    public final String activityName;

    public AppHistoryEvent(@NonNull String packageName, long eventTimestampMillis, int eventType,
                           @Nullable String eventName, @Nullable String className) {
        this.packageName = packageName;
        this.eventTimestampMillis = eventTimestampMillis;
        this.eventType = eventType;
        this.eventName = eventName;
        // The constructor's className parameter is what becomes activityName.
        this.activityName = className;
    }

    @Override
    public final int compareTo(Object o) {
        // The cast means that comparing against any object that is not an AppHistoryEvent throws
        // ClassCastException.
        AppHistoryEvent other = (AppHistoryEvent) o;
        if (eventTimestampMillis == other.eventTimestampMillis) {
            // Types are ranked by AppEventTypes.ordinal, not by the raw eventType value, so the
            // sort order follows that mapping.
            int typeOrdinal = AppEventTypes.ordinal(eventType);
            int otherTypeOrdinal = AppEventTypes.ordinal(other.eventType);
            if (typeOrdinal == otherTypeOrdinal) {
                if (packageName.equals(other.packageName)) {
                    // Activity names decide only when timestamp, type ordinal and package all tie.
                    // For example, a null activity against "Main" returns -1.
                    if (this.activityName != null && other.activityName != null) {
                        return this.activityName.compareTo(other.activityName);
                    } else if (this.activityName == null && other.activityName == null) {
                        return 0;
                    } else if (this.activityName == null) {
                        return -1;
                    }
                    return 1;
                }

                return packageName.compareTo(other.packageName);
            }

            if (typeOrdinal < otherTypeOrdinal) {
                return -1;
            }
            return typeOrdinal == otherTypeOrdinal ? 0 : 1;
        }

        if (eventTimestampMillis < other.eventTimestampMillis) {
            return -1;
        }
        return eventTimestampMillis == other.eventTimestampMillis ? 0 : 1;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        AppHistoryEvent other = (AppHistoryEvent) obj;

        if (eventTimestampMillis != other.eventTimestampMillis) return false;
        if (!packageName.equals(other.packageName)) return false;
        return eventType == other.eventType;
    }

    @Override
    public final int hashCode() {
        int result = (int) (eventTimestampMillis ^ (eventTimestampMillis >>> 32));
        result = 31 * result + packageName.hashCode();
        // Equal events have the same eventType and so the same ordinal, which keeps hashCode
        // consistent with equals.
        result = 31 * result + AppEventTypes.ordinal(eventType);
        return result;
    }

    @Override
    @NonNls
    public final String toString() {
        // Any code outside 1 to 5 prints as "null".
        String sEventType = "null";
        switch (eventType) {
            case 1:
                sEventType = "IGNORE";
                break;
            case 2:
                sEventType = "APP_TO_BACKGROUND_ANY";
                break;
            case 3:
                sEventType = "APP_TO_BACKGROUND_MATCH_PACKAGE";
                break;
            case 4:
                sEventType = "APP_TO_FOREGROUND";
                break;
            case 5:
                sEventType = "APP_TO_FOREGROUND_NO_CLOSE";
                break;
        }

        return "AppHistoryEvent{" +
                "packageName='" + packageName + "'" +
                ", eventType=" + sEventType +
                ", eventTimestampMillis=" + DeviceInfoKt.formatTimestamp(eventTimestampMillis) +
                ", activityName=" + activityName +
                ", eventName='" + eventName + "'" +
                '}';
    }
}
