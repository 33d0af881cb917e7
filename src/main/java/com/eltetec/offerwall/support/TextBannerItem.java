package com.eltetec.offerwall.support;

import java.io.Serializable;

/**
 * A text banner of the offer list. A tap opens it by its open mode (is_out_link: 0 the offer of
 * the app key, 2 a web view, other values the link outside).
 */
public class TextBannerItem implements Serializable {
    private String appKey = "";
    private String landingUrl = "";
    private String title = "";
    private int outLink;
    private String webviewTitle = "";

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOutLink(int outLink) {
        this.outLink = outLink;
    }

    public void setWebviewTitle(String webviewTitle) {
        this.webviewTitle = webviewTitle;
    }

    /** The app key of the offer. */
    public String getCode() {
        return appKey;
    }

    public String getUrl() {
        return landingUrl;
    }

    /** The open mode. */
    public int getType() {
        return outLink;
    }

    /** The text shown. */
    public String getTitle() {
        return title;
    }

    public String getWebviewTitle() {
        return webviewTitle;
    }
}
