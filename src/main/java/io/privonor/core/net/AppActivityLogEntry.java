/*
 * Holds one interval of foreground activity for a package, with rules for validating, ordering and
 * comparing it. isValid rejects an interval that lacks a package, lasts under a second, lies in
 * the future or runs backwards, and logs most rejections under the PLAYTIME tag. Entries sort by
 * start time alone, while equality and hashing use start time plus package name. toString formats
 * both timestamps and falls back to raw milliseconds if formatting throws.
 */
package io.privonor.core.net;

import io.privonor.logger.JoeLogger;
import io.privonor.logger.LogTag;
import io.privonor.sdk.internal.DeviceInfoKt;

/**
 * App activity for a specific package
 */
public final class AppActivityLogEntry extends BaseEntity implements Comparable<AppActivityLogEntry> {

    public static final LogTag LOG_TAG = LogTags.PLAYTIME;

    /*
     * Package name of the app
     */
    public String packageName;

    /*
     * Current activity name
     */
    public String activityName;

    /*
     * Start time of the interval
     */
    public long startTime;

    /*
     * Stop time of the interval
     */
    public long stopTime;

    /*
     * true if this is a partner app, else false
     */
    public boolean isPartnerApp;

    /*
     * true if this entry is send currently
     */
    public boolean isSending;

    public long lastUpdated;

    public String sessionId;

    public AppActivityLogEntry() {
        super(0);
    }

    public AppActivityLogEntry(String packageName, long startTime, long stopTime) {
        super(0);
        this.packageName = packageName;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    /**
     * Opens an interval with stopTime 0, which isValid always rejects, because a positive start
     * can never be below 0; a stop time has to be set first.
     */
    public AppActivityLogEntry(String packageName, String activityName, long startTime) {
        super(0);
        this.packageName = packageName;
        this.activityName = activityName;
        this.startTime = startTime;
        this.stopTime = 0;
    }

    public AppActivityLogEntry(int unused) {
        super(0);
    }

    /**
     * The checks run in order and the first failure returns false; only a positive start strictly
     * before the stop passes.
     */
    public boolean isValid() {
        //validate packageName
        if (packageName.isEmpty()) {
            JoeLogger.Log log = LoggerHolder.LOGGER.getValue()
                    .warn("isValidInterval: Filtered Interval without package name");
            log.withData("entry", toString());
            log.withTag(LOG_TAG);
            log.log();
            return false;
        }
        //validate duration
        if (Math.abs(stopTime - startTime) < 1_000) {
            JoeLogger.Log log = LoggerHolder.LOGGER.getValue()
                    .warn("isValidInterval: Filtered Empty Interval");
            log.withData("entry", toString());
            log.withTag(LOG_TAG);
            log.log();
            return false;
        }

        //validate start and stop times
        if (startTime > System.currentTimeMillis()) {
            return false;
        }
        if (stopTime > System.currentTimeMillis()) {
            return false;
        }
        // Example: start 10000 and stop 7000 pass the duration check (gap 3000) but fail here and
        // reach the warning below.
        if (startTime > 0 && startTime < stopTime) {
            return true;
        }
        JoeLogger.Log log = LoggerHolder.LOGGER.getValue()
                .warn("isValidInterval: Filtered Invalid Interval");
        // Passes the entry itself rather than its string, unlike the two warnings above.
        log.withData("entry", this);
        log.withTag(LOG_TAG);
        log.log();
        return false;
    }

    @Override
    public int compareTo(AppActivityLogEntry o) {
        // A null argument sorts before this entry. Only startTime is compared, so entries for
        // different packages with equal starts compare as 0 even though equals returns false for
        // them.
        if (o == null) {
            return 1;
        } else if (startTime < o.startTime) {
            return -1;
        } else if (startTime == o.startTime) {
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

        AppActivityLogEntry that = (AppActivityLogEntry) o;

        if (startTime != that.startTime) {
            return false;
        }
        // Same start time and same package name make two entries equal; activityName, stopTime and
        // the flags are ignored.
        return DeviceInfoKt.safeEquals(packageName, that.packageName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. The shift and XOR fold the long's high
        // 32 bits into its low bits; for example, a null package and startTime 5 give 31*0 + 5 =
        // 5.
        int result = packageName != null ? packageName.hashCode() : 0;
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // formatTimestamp is wrapped so that an exception from it does not escape toString, which
        // the warnings in isValid call.
        try {
            return "AppActivityLogEntry{" +
                    "packageName='" + packageName + '\'' +
                    ", activityName=" + activityName +
                    ", start=" + DeviceInfoKt.formatTimestamp(startTime) +
                    ", stop=" + DeviceInfoKt.formatTimestamp(stopTime) +
                    ", isPartnerApp=" + isPartnerApp +
                    ", isSending=" + isSending +
                    '}';
        } catch (Exception e) {
            // The fallback prints the raw millisecond values instead of formatted times.
            JoeLogger.Log log = LoggerHolder.LOGGER.getValue()
                    .warn("Exception in AppActivityLogEntry#toString");
            log.withTag(LOG_TAG);
            log.withError(e);
            log.log();
            return "AppActivityLogEntry{" +
                    "packageName='" + packageName + '\'' +
                    ", activityName=" + activityName +
                    ", start=" + startTime +
                    ", stop=" + stopTime +
                    ", isPartnerApp=" + isPartnerApp +
                    ", isSending=" + isSending +
                    '}';
        }
    }

}
