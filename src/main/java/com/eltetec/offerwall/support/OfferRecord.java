/*
 * Serializable record of one offer or reward entry. It holds strings for id, date, code, reward
 * code, ticket title, name, reward, expiry, URL, brand, image, description, ktShopText and
 * ktShopUrl, plus an integer status and point. Each value is stored exactly as given, with no
 * checking or conversion in the setters.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;

public class OfferRecord implements Serializable {
    public static final String CLASS_NAME = "com.eltetec.offerwall.a.d0";

    private String id;
    private String date;
    private String code;
    private String rewardCode;
    private String ticketTitle;
    private String name;
    /**
     * reward is a String here, unlike the int reward in HistoryTicket.
     */
    private String reward;
    private String expire;

    /**
     * status and point default to 0 until set; every String field stays null until its setter
     * runs.
     */
    private int status;
    private String url;
    private String brand;
    private String image;
    private int point;
    private String desc;
    private String ktShopText;
    private String ktShopUrl;

    public String getId() {
        return id;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getRewardCode() {
        return rewardCode;
    }

    public String getCode() {
        return code;
    }

    public String getReward() {
        return reward;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKtShopText(String ktShopText) {
        this.ktShopText = ktShopText;
    }

    public void setKtShopUrl(String ktShopUrl) {
        this.ktShopUrl = ktShopUrl;
    }
}
