package com.eltetec.offerwall.support;

/**
 * An entry of a contact dialog's list: the text shown, and the key sent with the inquiry (an app
 * key for an ad; none for a plain inquiry type).
 */
public class AdDetail {
    private final String name;
    private final String title;

    public AdDetail(String title) {
        this("", title);
    }

    public AdDetail(String name, String title) {
        this.name = name;
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A plain inquiry type carries no key: choosing it hands over only its text.
     */
    public boolean isRedirect() {
        return name.isEmpty();
    }

    public String getRedirectValue() {
        return title;
    }
}
