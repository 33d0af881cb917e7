/*
 * Default offer list activity whose tab view is a CustomOfferTab2 built from this activity and the
 * inherited userInfo.
 */
package com.eltetec.offerwall.ui.custom.lorvarix;

import com.eltetec.offerwall.support.CustomOfferTab2;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecLorvarixActivity extends EltetecDefaultActivity {
    @Override
    public EltetecBaseTabView createTabView() {
        return new CustomOfferTab2(this, this.userInfo);
    }
}
