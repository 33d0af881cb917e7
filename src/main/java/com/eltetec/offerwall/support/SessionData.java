/*
 * Serializable bundle for one session: a session key plus app, offer, extra and settings objects.
 * Each of the four object getters creates a default instance in place when its field is null. So
 * after a setter receives null, or a stream restores a null field, the next get still returns an
 * object, and later changes to it stay in this session.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;

public class SessionData implements Serializable {
    private String sessionKey = "";
    private AppInfo appInfo = new AppInfo();
    private OfferDetail offerDetail = new OfferDetail();
    private ExtraInfo extraInfo = new ExtraInfo();
    private OfferCategory settings = new OfferCategory();

    public SessionData() {
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public OfferDetail getOfferDetail() {
        if (this.offerDetail == null) {
            this.offerDetail = new OfferDetail();
        }

        return this.offerDetail;
    }

    public void setOfferDetail(OfferDetail offerDetail) {
        this.offerDetail = offerDetail;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSettings(OfferCategory settings) {
        this.settings = settings;
    }

    public AppInfo getAppInfo() {
        if (this.appInfo == null) {
            this.appInfo = new AppInfo();
        }

        return this.appInfo;
    }

    /**
     * Unlike the object getters, this has no null guard and returns whatever setSessionKey stored.
     */
    public String getSessionKey() {
        return this.sessionKey;
    }

    public OfferCategory getSettings() {
        if (this.settings == null) {
            this.settings = new OfferCategory();
        }

        return this.settings;
    }

    public ExtraInfo getExtraInfo() {
        if (this.extraInfo == null) {
            this.extraInfo = new ExtraInfo();
        }

        return this.extraInfo;
    }
}
