/*
 * Holds the offerwall's settings as one Serializable object: the public key, navigation and footer
 * titles, footer link, point unit and total, theme color, button texts, the event and simple-mode
 * flags, and user key, name and phone. Every field starts with a default and is read and written
 * through plain accessors. Only the hex theme setter does any checking, and it falls back to
 * Constants.DEFAULT_THEME_COLOR.
 */
package com.eltetec.offerwall.support;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

public class OfferwallConfig2 implements Serializable {

    /**
     * String fields start non-null so getters return a value before any setter runs; themeColor
     * stays 0 until setThemeColor or setThemeColorHex is called.
     */
    private String pubkey = "";
    private String navigationTitle = "";
    private String pointUnit = "P";
    private int totalPoint = 0;
    private int themeColor = 0;
    private boolean isEventState = false;
    private boolean isSimpleOfferwall = false;
    private String bottomTitle = "EXAMPLECO";
    private String bottomURL = "https://www.exampleco.example";
    private String buttonAttpText = "";
    private String buttonCompText = "";
    private String userKey = "";
    private String userName = "";
    private String userPhone = "";

    public String getButtonAttpText() {
        return buttonAttpText;
    }

    public String getButtonCompText() {
        return buttonCompText;
    }

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public String getPointUnit() {
        return pointUnit;
    }

    /**
     * Reads the pubkey field, which only setPublicKey writes.
     */
    public String getPublicKey() {
        return pubkey;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setEventState(boolean eventState) {
        this.isEventState = eventState;
    }

    public void setSimpleOfferwall(boolean isSimpleOfferwall) {
        this.isSimpleOfferwall = isSimpleOfferwall;
    }


    public void setButtonAttpText(String buttonAttpText) {
        this.buttonAttpText = buttonAttpText;
    }

    public void setButtonCompText(String buttonCompText) {
        this.buttonCompText = buttonCompText;
    }

    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
    }

    public void setPointUnit(String pointUnit) {
        this.pointUnit = pointUnit;
    }

    public void setPublicKey(String pubkey) {
        this.pubkey = pubkey;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    /**
     * Accepts hex with or without a leading '#': "ff0000" becomes "#ff0000" and parses to that
     * color; null or empty input gives the default color.
     */
    public void setThemeColorHex(String themeColorHex) {
        if (!TextUtils.isEmpty(themeColorHex)) {
            // The check looks for '#' anywhere, so input such as "ff#00" is passed on unchanged,
            // fails to parse and gets the default.
            String hexColor = themeColorHex.contains("#") ? themeColorHex : "#" + themeColorHex;
            try {
                this.themeColor = Color.parseColor(hexColor);
            } catch (Exception e) {
                // Any parse failure prints the stack trace and stores the default color, so
                // themeColor is never left at a value from an earlier call.
                e.printStackTrace();
                this.themeColor = Constants.DEFAULT_THEME_COLOR;
            }
        } else {
            this.themeColor = Constants.DEFAULT_THEME_COLOR;
        }
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public String getBottomUrl() {
        return bottomURL;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public void setBottomUrl(String bottomURL) {
        this.bottomURL = bottomURL;
    }

    /**
     * The total is stored as given, with no range check.
     */
    public void setTotalPoint(int point) {
        this.totalPoint = point;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public boolean isEventState() {
        return isEventState;
    }

    public boolean isSimpleOfferwall() {
        return isSimpleOfferwall;
    }

    /**
     * The ticket user's key, name and phone, copied in by the ticket terms screen.
     */
    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
