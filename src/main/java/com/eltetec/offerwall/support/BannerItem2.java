package com.eltetec.offerwall.support;

import java.io.Serializable;

/**
 * An image banner of the offer list. A tap opens it by its open mode (is_out_link: 0 the offer of
 * the app key, 2 a web view titled with the web view title, other values the link outside).
 */
public class BannerItem2 implements Serializable {
    private String appKey = "";
    private String landingUrl = "";
    private int outLink;
    private String bannerImg = "";
    private String webviewTitle = "";

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setOutLink(int outLink) {
        this.outLink = outLink;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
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

    /** The title of the web view it opens. */
    public String getTitle() {
        return webviewTitle;
    }

    public String getImageUrl() {
        return bannerImg;
    }
}
