package io.privonor.core.net;

public final class TrackingParams extends BaseEntity {
    /**
     * ID of the currently used app
     */
    public final String appId;

    /**
     * ID of the currently logged in user
     */
    public final String userId;

    /**
     * Last known auth token
     */
    public final String token;

    /**
     * All fields are final, so a different user or token needs a new instance.
     */
    public final boolean isTest;

    public TrackingParams(String appId, String userId, String token, boolean isTest) {
        super(0);
        this.appId = appId;
        this.userId = userId;
        this.token = token;
        this.isTest = isTest;
    }
}
