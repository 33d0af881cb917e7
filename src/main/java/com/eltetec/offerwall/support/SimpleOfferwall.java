/*
 * Serializable holder for one simple offerwall: text banners, image banners, offer items and
 * check-in data. The constructor starts with empty lists and a new CheckInData, so getters return
 * non-null until a setter is given null. Setters store the passed reference, so later changes to
 * that list show up here.
 */
package com.eltetec.offerwall.support;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleOfferwall implements Serializable {

    private ArrayList<TextBannerItem> textBanners;
    private ArrayList<BannerItem2> imageBanners;
    private ArrayList<SessionData> offerItems;
    private CheckInData checkIn;

    public SimpleOfferwall() {
        textBanners = new ArrayList<>();
        imageBanners = new ArrayList<>();
        offerItems = new ArrayList<>();
        checkIn = new CheckInData();
    }

    public void setImageBanners(ArrayList<BannerItem2> imageBanners) {
        this.imageBanners = imageBanners;
    }

    public ArrayList<BannerItem2> getImageBanners() {
        return imageBanners;
    }

    public void setTextBanners(ArrayList<TextBannerItem> textBanners) {
        this.textBanners = textBanners;
    }

    public CheckInData getCheckIn() {
        return checkIn;
    }

    public void setOfferItems(ArrayList<SessionData> offerItems) {
        this.offerItems = offerItems;
    }

    public ArrayList<SessionData> getOfferItems() {
        return offerItems;
    }

    public void setCheckIn(CheckInData checkIn) {
        this.checkIn = checkIn;
    }

    public ArrayList<TextBannerItem> getTextBanners() {
        return textBanners;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // A null list is reported as -1 so it stands apart from an empty list's 0. For example, 3
        // offers and null text banners give ad list 3 and text banner list -1.
        int adsSize = (getOfferItems() != null) ? getOfferItems().size() : -1;
        int textSize = (getTextBanners() != null) ? getTextBanners().size() : -1;
        int imageSize = (getImageBanners() != null) ? getImageBanners().size() : -1;
        // A null checkIn makes the first check-in line throw; the catch keeps whatever text was
        // built up to that point.
        try {
            result.append("===== Simple Offerwall : \n");
            result.append("ad list : ").append(adsSize).append("\n");
            result.append("text banner list : ").append(textSize).append("\n");
            result.append("image banner list : ").append(imageSize).append("\n");
            result.append("check_in status : ").append(getCheckIn().getStatus()).append("\n");
            result.append("check_in button : ").append(getCheckIn().getButton()).append("\n");
            result.append("check_in code : ").append(getCheckIn().getCode()).append("\n");
            result.append("check_in title : ").append(getCheckIn().getTitle()).append("\n");
            result.append("check_in detail : ").append(getCheckIn().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }
}
