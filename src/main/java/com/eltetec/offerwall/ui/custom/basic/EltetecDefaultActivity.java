package com.eltetec.offerwall.ui.custom.basic;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.ui.base.EltetecBaseActivity;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;

/**
 * The offerwall screen of the default UI: the default layout, header and tabs, with a back button.
 * The custom UIs extend it and replace only the parts they change: the layout
 * (getActivityLayout), the header (createHeaderView), the tabs (createTabView) and the title
 * (getCategoryTitle).
 */
public class EltetecDefaultActivity extends EltetecBaseActivity {

    @Override
    public int getLayoutResId() {
        return getActivityLayout();
    }

    public int getActivityLayout() {
        return getDefaultLayoutResId();
    }

    @Override
    public View createHeaderContent(LayoutInflater inflater) {
        return createHeaderView(inflater);
    }

    public View createHeaderView(LayoutInflater inflater) {
        return createDefaultHeader(inflater);
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    /**
     * The default UI has no title of its own: null lets the publisher's title show.
     */
    public String getCategoryTitle() {
        return null;
    }

    @Override
    public String getHeaderTitle() {
        return getCategoryTitle();
    }

    @Override
    public EltetecBaseTabView createTabView() {
        return createDefaultTabView();
    }

    /**
     * Runs once the header is in place: shows the title before the offerwall loads.
     */
    @Override
    public void setupContent() {
        setHeaderTitle(getHeaderTitle());
    }
}
