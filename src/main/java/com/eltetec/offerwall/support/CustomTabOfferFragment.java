/*
 * Supplies a tab whose view comes from the base class's custom tab layout, and reports false from
 * isDefaultUITab; everything else is inherited from DefaultTabView.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class CustomTabOfferFragment extends DefaultTabView{
    public CustomTabOfferFragment(FragmentActivity activity, UserInfo offerwallUserInfo) {
        super(activity, offerwallUserInfo);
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
