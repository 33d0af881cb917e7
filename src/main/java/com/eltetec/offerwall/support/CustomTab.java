/*
 * A tab whose view is the inflated base custom tab layout, and which reports itself as not a
 * default UI tab.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class CustomTab extends DefaultTabView {
    public CustomTab(FragmentActivity context, UserInfo userInfo) {
        super(context, userInfo);
    }

    public View getTabView(final Context context) {
        return this.getInflateBaseCustomtTabView(context);
    }

    public boolean isDefaultUITab() {
        return false;
    }
}
