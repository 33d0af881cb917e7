package com.eltetec.offerwall.support;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact screen's state from the server: whether the user's agreement still stands, the
 * agreement button (shown or not, its text and link) and the ads the user may ask about.
 */
public class AdStatus {
    private boolean valid = true;
    private boolean adShown;
    private String buttonText = "";
    private String linkUrl = "";
    private List<AdDetail> contactList = new ArrayList<>();

    /** False once the user has withdrawn the agreement. */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isAdShown() {
        return adShown;
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public List<AdDetail> getContactList() {
        return contactList;
    }

    public void setContactList(List<AdDetail> contactList) {
        this.contactList = contactList;
    }
}
