/*
 * Customizes the default offer list activity with its own activity layout, a CustomTabAdapter tab
 * view built from the inherited userInfo, and a dedicated header layout.
 */
package com.eltetec.offerwall.ui.custom.ibk;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.CustomTabAdapter;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecIBKActivity extends EltetecDefaultActivity {
    @Override
    public int getActivityLayout() {
        return EltetecResources.layout.eltetec_activity_ibk;
    }

    @Override
    public EltetecBaseTabView createTabView() {
        return new CustomTabAdapter(this, this.userInfo);
    }

    @Override
    public View createHeaderView(LayoutInflater layoutInflater) {
        // The header is inflated with no root and returned unattached, for the base activity to
        // place.
        return layoutInflater.inflate(EltetecResources.layout.eltetec_header_ibk, null, false);
    }
}
