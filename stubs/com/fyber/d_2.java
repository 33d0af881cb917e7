// Stand-in for the Fyber offer-wall SDK's start-up builder, which cannot be had here: the SDK is never
// started, so no offer wall content is ever loaded.
package com.fyber;

import android.app.Activity;

/** Collects the app id, security token and user id for the SDK start; starting does nothing. */
public final class d_2 {
    private final Activity activity;
    private final String appId;
    private String securityToken;
    private String userId;

    private d_2(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    /** A builder for this activity and app id. */
    public static d_2 c(Activity activity, String appId) {
        return new d_2(activity, appId);
    }

    /** Sets the security token. */
    public d_2 d(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    /** Sets the user id. */
    public d_2 e(String userId) {
        this.userId = userId;
        return this;
    }

    /** Starts the SDK: the SDK is absent, so nothing starts. */
    public void b() {
    }
}
