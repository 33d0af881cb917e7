/*
 * Same as the default offer list activity except that createTabView returns a CustomOfferTab built
 * from this activity and its userInfo.
 */
package com.eltetec.offerwall.ui.custom.hana;

import com.eltetec.offerwall.support.CustomOfferTab;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecHanaActivity extends EltetecDefaultActivity {
    @Override
    public EltetecBaseTabView createTabView() {
        return new CustomOfferTab(this, this.userInfo);
    }
}
