package com.eltetec.offerwall.support;

import java.io.Serializable;

/**
 * The app an offer is about: its name, package and icon.
 */
public class AppInfo implements Serializable {
    private String appName = "";
    private String packageName = "";
    private String iconUrl = "";

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
