/*
 * Tab that takes the base custom tab view from DefaultTabView and reports that it is not a default
 * UI tab; everything else is inherited.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class CustomOfferTab2 extends DefaultTabView {


    public CustomOfferTab2(FragmentActivity activity, UserInfo offerwallUserInfo) {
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
