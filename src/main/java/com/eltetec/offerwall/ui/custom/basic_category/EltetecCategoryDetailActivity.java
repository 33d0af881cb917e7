/*
 * Picks the detail screen layout, banner height and reward text for the category UI from the ad
 * network checks, and falls back to the default detail behavior when none match.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.OfferwallUtils;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

public class EltetecCategoryDetailActivity extends EltetecDefaultDetailActivity {

    /**
     * F is checked before E, and E before excluded group M, so a context matching more than one
     * gets the first layout in this order.
     */
    @Override
    public int getContentLayout() {
        if (AdNetworkChecker.isNetworkF(this)) {
            return EltetecResources.layout.eltetec_detail_activity_finnq;
        } else if (AdNetworkChecker.isNetworkE(this)) {
            return EltetecResources.layout.eltetec_detail_activity_daily_funding;
        } else if (AdNetworkChecker.isExcludedGroupM(this)) {
            return EltetecResources.layout.eltetec_detail_activity_category_bokyemtv;
        }
        return EltetecResources.layout.eltetec_detail_activity_category_default;
    }

    @Override
    public int computeHeight(int width) {
        // F, E and J contexts get a height of 1.083 times the width, truncated: width 200 gives
        // about 216.6, so 216. Every other context uses the base banner height.
        if (AdNetworkChecker.isNetworkF(this) || AdNetworkChecker.isNetworkE(this)) {
            return (int) (width * 1.083f);
        } else if (AdNetworkChecker.isNetworkJ(this)) {
            return (int) (width * 1.083f);
        }
        return getBannerHeight(width);
    }

    @Override
    public String getRewardText() {
        // Only H contexts format the offer's point value together with appItem; the rest use the
        // base summary text.
        if (AdNetworkChecker.isNetworkH(this)){
            return OfferwallUtils.formatPlusText(this, offer.getOfferExtra().getPoint(), appItem);
        } else {
            return getSummaryText();
        }
    }
}
