/*
 * Serializable holder for one offer's display and status data: texts, image and link, progress,
 * completion and reward flags, points, a count, a memo and tags. Every field starts non-null and
 * at zero or false, so a new instance can be shown before any setter runs. Setters store whatever
 * they are given, null included.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferDetail implements Serializable {
    private String title = "";
    private String subtitle = "";
    private String description = "";
    private String imageUrl = "";
    private String link = "";
    private String linkText = "";
    private String stateText = "";
    /**
     * Stored as given, with no range check against any maximum.
     */
    private int progress = 0;
    private boolean completed = false;
    /**
     * Points and count are plain ints with no bounds applied.
     */
    private int point = 0;
    private boolean rewarded = false;
    private int count = 0;
    private String memo = "";
    /**
     * getTags returns this same list and setTags keeps the caller's list, so changes made through
     * either reference are shared with this object.
     */
    private List<String> tags = new ArrayList<String>();

    /**
     * Fields are initialised by their declarations, so this constructor has nothing to set.
     */
    public OfferDetail() {
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getDescription() {
        return this.description;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMemo() {
        return this.memo;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public String getStateText() {
        return this.stateText;
    }

    public int getCount() {
        return this.count;
    }

    public String getLinkText() {
        return this.linkText;
    }

    public String getLink() {
        return this.link;
    }

    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getPoint() {
        return this.point;
    }

    public String getTitle() {
        return this.title;
    }

    public int getProgress() {
        return this.progress;
    }

    public boolean isRewarded() {
        return this.rewarded;
    }

    public boolean isCompleted() {
        return this.completed;
    }
}
