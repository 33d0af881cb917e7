package com.eltetec.offerwall.core;

import com.eltetec.offerwall.support.UserInfo;

import java.io.Serializable;

/**
 * The bridge screen's options: the offerwall's own {@link UserInfo} (under its extra name, so the
 * default offerwall, detail and contact screens that the bridge opens read them as theirs) with the
 * bridge's list type and the style the "more" buttons give the default offerwall.
 */
public class BridgeParams extends UserInfo {
    public static final String EXTRA_PARAMS = UserInfo.EXTRA_NAME;

    private final Bridge bridge = new Bridge();

    public Bridge getBridge() {
        return bridge;
    }

    /** The screen family the default offerwall opens as (ViewInfo's view type). */
    public void setDisplayType(int displayType) {
        getViewInfo().setViewType(displayType);
    }

    public Style getStyle() {
        return new Style();
    }

    /** Which offers the bridge lists: 0 both kinds, 1 or 2 one kind; active once a list was chosen. */
    public static class Bridge implements Serializable {
        private int type;
        private boolean active;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /** The default offerwall's look, written into the ViewInfo that it reads. */
    public class Style {
        public void setTabVisible(boolean visible) {
            getViewInfo().setShowTab(visible);
        }

        public void setTopButtonVisible(boolean visible) {
            getViewInfo().setEnableScrollTopButton(visible);
        }

        /** The default offerwall shown as its own screen (not embedded) shows its header. */
        public void setHeaderVisible(boolean visible) {
            getViewInfo().setEmbeddedView(!visible);
        }

        public void setBackButtonVisible(boolean visible) {
            getViewInfo().setShowBackButton(visible);
        }

        /** This version's default offerwall always shows its contact footer; nothing to set. */
        public void setContactVisible(boolean visible) {
        }

        /** This version's default offerwall always shows the points; nothing to set. */
        public void setPointVisible(boolean visible) {
        }

        /** More than one column lays the offers out in a grid. */
        public void setColumnCount(int columnCount) {
            getViewInfo().setGrid(columnCount > 1);
        }

        public void setItemStyle(int itemStyle) {
            getViewInfo().setListItemType(itemStyle);
        }
    }
}
