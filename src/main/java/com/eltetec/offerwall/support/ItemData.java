package com.eltetec.offerwall.support;

/**
 * The result of a participation request for one offer: the URL to open, the offer's app key and
 * the server's message (empty when it gave none).
 */
public class ItemData {
    private final String url;
    private final String appKey;
    private final String message;

    public ItemData(String url, String appKey) {
        this(url, appKey, "");
    }

    public ItemData(String url, String appKey, String message) {
        this.url = url;
        this.appKey = appKey;
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getMessage() {
        return message;
    }
}
