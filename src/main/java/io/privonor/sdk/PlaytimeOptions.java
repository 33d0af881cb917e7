package io.privonor.sdk;

/**
 * Options of a Playtime session: the app's SDK hash, the user id, the acquisition params, an
 * optional user profile, and the name of a wrapping SDK when Playtime is used through one. The
 * setters return this, so calls chain.
 */
public class PlaytimeOptions {

    private String sdkHash;
    private String userId;
    private PlaytimeParams params;
    private PlaytimeUserProfile userProfile;
    private String wrapper;

    public PlaytimeOptions setSDKHash(String sdkHash) {
        this.sdkHash = sdkHash;
        return this;
    }

    public PlaytimeOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PlaytimeOptions setParams(PlaytimeParams params) {
        this.params = params;
        return this;
    }

    public PlaytimeOptions setUserProfile(PlaytimeUserProfile userProfile) {
        this.userProfile = userProfile;
        return this;
    }

    public PlaytimeOptions setWrapper(String wrapper) {
        this.wrapper = wrapper;
        return this;
    }

    public String getSDKHash() {
        return sdkHash;
    }

    public String getUserId() {
        return userId;
    }

    public PlaytimeParams getParams() {
        return params;
    }

    public PlaytimeUserProfile getUserProfile() {
        return userProfile;
    }

    public String getWrapper() {
        return wrapper;
    }

    @Override
    public String toString() {
        return "PlaytimeOptions(userId=" + userId + ", params=" + params + ", userProfile=" + userProfile
                + ", wrapper=" + wrapper + ")";
    }
}
