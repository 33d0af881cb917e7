package com.eltetec.offerwall.support;

import java.io.Serializable;

/**
 * How the offerwall is shown: the options the publisher sets through EltetecOfferwall and the
 * presets of its network. Where two names read one option (getType and getMode both read the
 * offerwall type), both are kept for their callers.
 */
public class ViewInfo implements Serializable {
    /** Landscape instead of portrait. */
    private boolean orientationLandscape;

    /** Offers open their detail screen before participation. */
    private boolean adDetail;

    /** The publisher's opt-out of the detail screen; it wins over adDetail. */
    private boolean adDetailDisabled;

    /** The night mode asked for (AppCompatDelegate MODE_NIGHT_NO 1, MODE_NIGHT_YES 2, 0 none). */
    private int darkMode;

    /** How far the night mode was applied. */
    private int nightModeState;

    /** The app's own default night mode, restored when the offerwall closes. */
    private int defaultNightMode;

    /** The offerwall's type (bar, dark, premium ...). */
    private int offerwallType;

    /** A drawable shown as the header title in place of the text; 0 for none. */
    private int titleImage;

    /** Offers are grouped in tabs. */
    private boolean enableTab;

    /** Shopping (CPS) offers are hidden. */
    private boolean disableCps;

    /** A button scrolls the list back to the top. */
    private boolean enableScrollTopButton;

    /** The publisher's own style (header title at the start). */
    private boolean customStyle;

    /** The offerwall is embedded in the app's view rather than shown as an activity. */
    private boolean embeddedView;

    /** The offerwall may not be shown. */
    private boolean restricted;

    /** Started from the Unity plugin. */
    private boolean offerwallUnity;

    /** The ticket (coupon) screens are offered. */
    private boolean ticketEnabled;

    /** The header shows a back button. */
    private boolean showBackButton;

    /** Which screen family is shown. */
    private int viewType;

    /** Tabs take the full width. */
    private boolean wideTab;

    /** Offers are laid out in a grid. */
    private boolean grid;

    /** Offers already tried can be opened again. */
    private boolean enabled;

    /** Simple offers get a tab of their own. */
    private boolean simpleTabSeparate;

    /** The extra header line is shown. */
    private boolean extra;

    /** The agreement dialog is shown with wide margins. */
    private boolean agreeRequired;

    /** The layout of a list row. */
    private int listItemType;

    public void setOrientationLandscape(boolean orientationLandscape) {
        this.orientationLandscape = orientationLandscape;
    }

    public boolean isLandscape() {
        return orientationLandscape;
    }

    /** The ad popup's name for the orientation: portrait unless landscape was set. */
    public boolean isPortrait() {
        return !orientationLandscape;
    }

    /** The publisher options of this version set no full-screen mode, so screens keep their title bar. */
    public boolean isFullScreen() {
        return false;
    }

    public void setAdDetail(boolean adDetail) {
        this.adDetail = adDetail;
    }

    public void setAdDetailDisabled(boolean adDetailDisabled) {
        this.adDetailDisabled = adDetailDisabled;
    }

    public boolean isAdDetailDisabled() {
        return adDetailDisabled;
    }

    public void setDarkMode(int darkMode) {
        this.darkMode = darkMode;
    }

    public int getNightModeSetting() {
        return darkMode;
    }

    public void setNightModeState(int nightModeState) {
        this.nightModeState = nightModeState;
    }

    public int getNightModeState() {
        return nightModeState;
    }

    public void setDefaultNightMode(int defaultNightMode) {
        this.defaultNightMode = defaultNightMode;
    }

    public int getNightModePreference() {
        return defaultNightMode;
    }

    public void setOfferwallType(int offerwallType) {
        this.offerwallType = offerwallType;
    }

    public int getOfferwallType() {
        return offerwallType;
    }

    public int getType() {
        return offerwallType;
    }

    public int getMode() {
        return offerwallType;
    }

    public void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }

    public int getCode() {
        return titleImage;
    }

    public void setEnableTab(boolean enableTab) {
        this.enableTab = enableTab;
    }

    public void setShowTab(boolean enableTab) {
        this.enableTab = enableTab;
    }

    public boolean isTabType() {
        return enableTab;
    }

    public void setDisableCps(boolean disableCps) {
        this.disableCps = disableCps;
    }

    public boolean isDisableCps() {
        return disableCps;
    }

    public boolean isCpsHidden() {
        return disableCps;
    }

    public void setEnableScrollTopButton(boolean enableScrollTopButton) {
        this.enableScrollTopButton = enableScrollTopButton;
    }

    public boolean isScrollButton() {
        return enableScrollTopButton;
    }

    public void setCustomStyle(boolean customStyle) {
        this.customStyle = customStyle;
    }

    public boolean isSpecial() {
        return customStyle;
    }

    public void setEmbeddedView(boolean embeddedView) {
        this.embeddedView = embeddedView;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setOfferwallUnity(boolean offerwallUnity) {
        this.offerwallUnity = offerwallUnity;
    }

    public void setTicketEnabled(boolean ticketEnabled) {
        this.ticketEnabled = ticketEnabled;
    }

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWideTab(boolean wideTab) {
        this.wideTab = wideTab;
    }

    public boolean isWideTab() {
        return wideTab;
    }

    public void setGrid(boolean grid) {
        this.grid = grid;
    }

    public boolean isGrid() {
        return grid;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSimpleTabSeparate(boolean simpleTabSeparate) {
        this.simpleTabSeparate = simpleTabSeparate;
    }

    public boolean isSimpleTabSeparate() {
        return simpleTabSeparate;
    }

    public void setExtra(boolean extra) {
        this.extra = extra;
    }

    public boolean isExtra() {
        return extra;
    }

    public void setAgreeRequired(boolean agreeRequired) {
        this.agreeRequired = agreeRequired;
    }

    public boolean isAgreeRequired() {
        return agreeRequired;
    }

    public void setListItemType(int listItemType) {
        this.listItemType = listItemType;
    }

    public int getListItemType() {
        return listItemType;
    }

    public int getItemLayoutType() {
        return listItemType;
    }

    public boolean isTabDisabled() {
        return !enableTab;
    }
}
