package com.eltetec.offerwall.support;

/**
 * One inquiry as the contact form sends it: its category, the ad it is about (sent as appkey),
 * and the user's name, phone, e-mail and message.
 */
public class ContactRequest {
    private final String category;
    private final String appKey;
    private final String userName;
    private final String phone;
    private final String email;
    private final String content;

    public ContactRequest(String category, String appKey, String userName, String phone, String email, String content) {
        this.category = category;
        this.appKey = appKey;
        this.userName = userName;
        this.phone = phone;
        this.email = email;
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getContent() {
        return content;
    }
}
