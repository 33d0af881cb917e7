/*
 * Holds one tracked engagement waiting to be sent. The tracking ID, timestamp, click URL and
 * source are fixed at construction. The send and retry flags, device and app details, and error
 * text start as false or null and can be set afterwards.
 */
package io.privonor.core.net;

public final class PendingEngagement extends BaseEntity {
    public final String trackingId;

    public final long timestamp;

    public final String clickUrl;

    public final String source;

    public boolean isSent;

    public String deviceId;

    public String appName;

    public String appVersion;

    public String countryCode;

    public boolean isRetry;

    public String errorMessage;

    public PendingEngagement(String trackingId, long timestamp, String clickUrl, String source) {
        super(0);
        this.trackingId = trackingId;
        this.clickUrl = clickUrl;
        this.timestamp = timestamp;
        this.source = source;
    }
}
