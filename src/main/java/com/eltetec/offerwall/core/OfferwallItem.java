package com.eltetec.offerwall.core;

/** One offer of the bridge's lists: its app key, its kind (1 the first list, others the second) and what a row shows. */
public class OfferwallItem {
    private final String appKey;
    private final int type;
    private final String title;
    private final String description;
    private final int point;
    private final String iconUrl;

    public OfferwallItem(String appKey, int type, String title, String description, int point, String iconUrl) {
        this.appKey = appKey;
        this.type = type;
        this.title = title;
        this.description = description;
        this.point = point;
        this.iconUrl = iconUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getPoint() {
        return point;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
