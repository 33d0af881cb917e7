/*
 * Holds an event boost factor with start and stop dates, read from JSON or passed in directly, and
 * reports whether the boost is active right now.
 */
package io.privonor.sdk.internal;

import java.util.Date;

import org.json.JSONObject;

public final class PlaytimePromoEvent {

    private final double boostFactor;
    private final Date startDate;
    private final Date endDate;

    public PlaytimePromoEvent(JSONObject jsonEvent) {
        // A missing factor defaults to 1.0, which isRunningNow treats as no boost; missing dates
        // become whatever SdkUtils.parseDate returns for null.
        this.boostFactor = jsonEvent.optDouble("EventBoostFactor", 1.);
        this.startDate = SdkUtils.parseDate(jsonEvent.optString("EventBoostStartDate", null));
        this.endDate = SdkUtils.parseDate(jsonEvent.optString("EventBoostStopDate", null));
    }

    public PlaytimePromoEvent(double factor, Date startDate, Date endDate) {
        this.boostFactor = factor;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public double getFactor() {
        return boostFactor;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isRunningNow() {
        Date now = new Date();

        // Example: factor 1.5 with a start yesterday and a stop tomorrow is running, but factor
        // 1.0 or a missing date is not. Both bounds are exclusive.
        if (this.startDate == null || this.endDate == null) {
            return false;
        }

        if (this.boostFactor <= 1.) {
            return false;
        }

        return now.after(startDate) && now.before(endDate);
    }
}
