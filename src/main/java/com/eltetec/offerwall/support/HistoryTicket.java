/*
 * Serializable value holder for one ticket history entry, filled through setters and read by
 * TicketHistoryAdapter. It holds text fields for date, name, title and expiry, and integer point,
 * reward, status, point type and period type.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;

public class HistoryTicket implements Serializable {

    private String date;
    private String name;
    private String title;
    /**
     * When this is null or empty, TicketHistoryAdapter hides the expiry line; otherwise the text
     * is placed into a string resource.
     */
    private String expireText;
    private int point;
    private int reward;
    /**
     * TicketHistoryAdapter draws the reward in black when this is 0 and in gray for any other
     * value.
     */
    private int status;
    private int pointType;
    private int periodType;

    public void setPoint(int point) {
        this.point = point;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExpireText(String expireText) {
        this.expireText = expireText;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getExpireText() {
        return expireText;
    }

    public int getPoint() {
        return point;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }
}
