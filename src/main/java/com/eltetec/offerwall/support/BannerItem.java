package com.eltetec.offerwall.support;

import java.io.Serializable;

/**
 * A banner of the product (ticket) screen: its image, and either a link to open (an outside link)
 * or the app key of the offer it leads to.
 */
public class BannerItem implements Serializable {
    private String appKey = "";
    private String landingUrl = "";
    private String bannerImage = "";
    private boolean outLink;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setOutLink(boolean outLink) {
        this.outLink = outLink;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getLinkUrl() {
        return landingUrl;
    }

    public String getImageUrl() {
        return bannerImage;
    }

    /** Whether a tap opens the landing URL rather than the offer of the app key. */
    public boolean isLink() {
        return outLink;
    }
}
