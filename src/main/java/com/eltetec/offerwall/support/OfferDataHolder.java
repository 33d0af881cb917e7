/*
 * Serializable container for five parts of one offer's data. Each field starts as a new empty
 * object, and each getter replaces a null field with a new empty object and keeps it, so the
 * getters never return null even after a setter stored null. The accessor names differ from the
 * field names: setOfferDetail and getOfferDetail handle the AppInfo field, and setOfferInfo and
 * getOfferInfo the OfferDetail field.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;

public class OfferDataHolder implements Serializable {

    private OfferwallConfig2 base = new OfferwallConfig2();
    private OfferDetail info = new OfferDetail();
    private AppInfo detail = new AppInfo();
    private ExtraInfo extra = new ExtraInfo();
    private OfferCategory coupon = new OfferCategory();

    public void setOfferBase(OfferwallConfig2 base) {
        this.base = base;
    }

    public void setOfferInfo(OfferDetail info) {
        this.info = info;
    }

    public void setOfferDetail(AppInfo detail) {
        this.detail = detail;
    }

    public void setOfferExtra(ExtraInfo extra) {
        this.extra = extra;
    }

    public void setOfferCoupon(OfferCategory coupon) {
        this.coupon = coupon;
    }

    public AppInfo getOfferDetail() {
        if (detail == null) {
            detail = new AppInfo();
        }
        return detail;
    }

    public OfferCategory getOfferCoupon() {
        if (coupon == null) {
            coupon = new OfferCategory();
        }
        return coupon;
    }

    public OfferwallConfig2 getOfferBase() {
        if (base == null) {
            base = new OfferwallConfig2();
        }
        return base;
    }

    public OfferDetail getOfferInfo() {
        if (info == null) {
            info = new OfferDetail();
        }
        return info;
    }

    public ExtraInfo getOfferExtra() {
        if (extra == null) {
            extra = new ExtraInfo();
        }
        return extra;
    }
}
