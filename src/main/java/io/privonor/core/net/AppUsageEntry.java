/*
 * Data record for one app usage span, with ordering by priority and field-by-field equality.
 * compareTo sorts ascending by priority only, while equals and hashCode use priority, package,
 * start, stop and activity name together. As a result, two entries with equal priority compare as
 * 0 even when they are not equal.
 */
package io.privonor.core.net;

import io.privonor.sdk.internal.DeviceInfoKt;

public final class AppUsageEntry extends BaseEntity implements Comparable<AppUsageEntry> {

    public int priority;

    public String packageName;

    public long startTime;

    public long stopTime;

    public String activityName;

    public AppUsageEntry() {
        super(0);
    }

    public AppUsageEntry(int unused) {
        super(0);
    }

    @Override
    public int compareTo(AppUsageEntry o) {
        // Lower priority sorts first; for example, 1 comes before 3.
        if (priority < o.priority) {
            return -1;
        } else if (priority == o.priority) {
            return 0;
        }
        return 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppUsageEntry that = (AppUsageEntry) o;

        if (priority != that.priority) {
            return false;
        }
        if (startTime != that.startTime) {
            return false;
        }
        if (stopTime != that.stopTime) {
            return false;
        }
        if (!DeviceInfoKt.safeEquals(packageName, that.packageName)) {
            return false;
        }
        return DeviceInfoKt.safeEquals(activityName, that.activityName);
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields that equals checks, in the same order, using the usual
        // multiplier of 31.
        int result = priority;
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (stopTime ^ (stopTime >>> 32));
        result = 31 * result + (activityName != null ? activityName.hashCode() : 0);
        return result;
    }
}
