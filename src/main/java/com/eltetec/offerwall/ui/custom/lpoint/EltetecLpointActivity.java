/*
 * Default offer list activity with a CustomTabOfferFragment tab view, a fixed category title and
 * its own header layout.
 */
package com.eltetec.offerwall.ui.custom.lpoint;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.CustomTabOfferFragment;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecLpointActivity extends EltetecDefaultActivity
{

    @Override
    public EltetecBaseTabView createTabView() {
        return new CustomTabOfferFragment(this, this.userInfo);
    }

    @Override
    public String getCategoryTitle() {
        // The title is one fixed string resource and, unlike the category activity, does not read
        // userInfo, so it is returned even when userInfo is null.
        return getString(EltetecResources.string.eltetec_offerwall_lpoint_title);
    }

    @Override
    public View createHeaderView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(EltetecResources.layout.eltetec_header_lpoint, null, false);
    }
}
