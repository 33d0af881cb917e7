/*
 * Uses the default offer list activity unchanged except that its tab view is a CustomTab built
 * from this activity and its userInfo.
 */
package com.eltetec.offerwall.ui.custom.fanplus;

import com.eltetec.offerwall.support.CustomTab;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecFanPlusActivity extends EltetecDefaultActivity {

    @Override
    public EltetecBaseTabView createTabView() {
        return new CustomTab(this, this.userInfo);
    }
}
