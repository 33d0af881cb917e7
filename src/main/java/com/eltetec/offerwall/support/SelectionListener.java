package com.eltetec.offerwall.support;

/**
 * Choices from the contact dialogs: a type of enquiry or an ad.
 */
public interface SelectionListener {
    void onTypeSelected(String type);

    void onAdSelected(AdDetail ad);
}
