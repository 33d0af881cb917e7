package com.eltetec.offerwall.support;

import java.util.List;

/**
 * The ticket screen's products: the coupons on offer, the user's total point, the banners shown
 * above them (null when the server's banner list could not be read) and the big banner's image
 * and link.
 */
public class ProductList {
    private List<TicketCoupon> coupons;
    private List<BannerItem> banners;
    private String bannerImageUrl;
    private String bannerLinkUrl;
    private int point;

    public List<TicketCoupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<TicketCoupon> coupons) {
        this.coupons = coupons;
    }

    public List<BannerItem> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerItem> banners) {
        this.banners = banners;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public String getBannerLinkUrl() {
        return bannerLinkUrl;
    }

    public void setBannerLinkUrl(String bannerLinkUrl) {
        this.bannerLinkUrl = bannerLinkUrl;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
