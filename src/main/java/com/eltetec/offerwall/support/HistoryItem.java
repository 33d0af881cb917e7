package com.eltetec.offerwall.support;

/**
 * One row of the point history: the app's name, the date the reward was given and the reward, as
 * the server sends them.
 */
public class HistoryItem {
    private String title;
    private String date;
    private String reward;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
