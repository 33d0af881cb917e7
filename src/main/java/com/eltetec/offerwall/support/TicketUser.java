package com.eltetec.offerwall.support;

import android.content.Intent;

import java.io.Serializable;

/**
 * The user a ticket screen acts for: key, name and phone. The ticket terms screen copies them into
 * the publisher info. A launch intent may carry one under EXTRA_NAME; otherwise it is the
 * offerwall's own user, known by key only.
 */
public class TicketUser implements Serializable {
    public static final String EXTRA_NAME = "ELTETEC_OFFERWALL_TICKET_USER";

    private final String userKey;
    private final String userName;
    private final String userPhone;

    public TicketUser(String userKey, String userName, String userPhone) {
        this.userKey = userKey != null ? userKey : "";
        this.userName = userName != null ? userName : "";
        this.userPhone = userPhone != null ? userPhone : "";
    }

    /**
     * The user carried by the intent, or else the one userInfo names (empty name and phone).
     */
    public static TicketUser from(Intent intent, UserInfo userInfo) {
        if (intent != null && intent.getSerializableExtra(EXTRA_NAME) instanceof TicketUser) {
            return (TicketUser) intent.getSerializableExtra(EXTRA_NAME);
        }
        return new TicketUser(userInfo != null ? userInfo.getUserId() : "", "", "");
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
