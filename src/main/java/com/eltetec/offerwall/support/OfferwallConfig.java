/*
 * Serializable bean of offerwall display settings whose fields start non-null: type "P", empty
 * title, subtitle and extra, and flag false.
 */
package com.eltetec.offerwall.support;

import java.io.Serializable;

public class OfferwallConfig implements Serializable {

    /**
     * Setters store values unchecked, so passing null replaces these non-null defaults.
     */
    private String type = "P";
    private String title = "";
    private String subtitle = "";
    private String extra = "";
    private boolean flag = false;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
