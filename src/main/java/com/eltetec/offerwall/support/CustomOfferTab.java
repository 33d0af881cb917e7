/*
 * Tab built on DefaultTabView that inflates the base custom tab view and reports that it is not a
 * default UI tab.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class CustomOfferTab extends DefaultTabView {
    public CustomOfferTab(FragmentActivity activity, UserInfo config) {
        super(activity, config);
    }

    @Override
    public View getTabView(Context context) {
        return getInflateBaseCustomtTabView(context);
    }

    @Override
    public boolean isDefaultUITab() {
        return false;
    }
}
