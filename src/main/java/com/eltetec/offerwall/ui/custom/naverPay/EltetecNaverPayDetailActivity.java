/*
 * Detail screen with its own layout, a banner height computed from the width minus a 40 dp margin,
 * and a header title chosen from the item's category.
 */
package com.eltetec.offerwall.ui.custom.naverPay;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecNaverPayDetailActivity extends EltetecDefaultDetailActivity {

    @Override
    public int getContentLayout() {
        return EltetecResources.layout.eltetec_detail_activity_naverpay;
    }

    @Override
    public int computeHeight(int width) {
        // If dpToPxInt turns 40 dp into 80 px, width 400 gives (400 - 80) * 1.083, about 346.6,
        // truncated to 346.
        return (int) ((width - OfferwallUtils.dpToPxInt(this, 40.0f)) * 1.083f);
    }

    @Override
    public String getHeaderTitle() {

        // Reads appItem's category, so appItem must be set before the header title is requested;
        // categories other than 6 and 5 get the base title text.
        if (appItem.getCategory() == 6) {
            return getString(EltetecResources.string.eltetec_offerwall_naver_title_simple);
        } else if (appItem.getCategory() == 5) {
            return getString(EltetecResources.string.eltetec_offerwall_naver_title_game);
        }
        return getTitleText();
    }

}
