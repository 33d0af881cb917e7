/*
 * Fills in the category screen of the default offer list. It picks a title string from the user's
 * category and the ad network checks run against this activity, builds a scrolling tab adapter and
 * inflates a header layout. Each method is a hook the base activity calls. They read the inherited
 * userInfo or AdNetworkChecker, so results depend on both the stored category and the network
 * checks at the time of the call.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.AdNetworkChecker;
import com.eltetec.offerwall.support.ScrollTabListAdapter;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

/**
 * 이 액티비티는 기본 카테고리 UI를 사용할때 보여지는 화면입니다.<br>
 */

/**
 * This activity shows when one uses the Default Category UI.<br>
 *
 */

public class EltetecCategoryActivity extends EltetecDefaultActivity {

    @Override
    public String getCategoryTitle() {
        // Without user info there is no category to switch on, so the caller gets null rather than
        // a default title.
        if (this.userInfo == null) return null;

        String title = null;
        // Categories 1 to 5 each choose one string; any other value matches no case and the method
        // returns null. Within a case the first matching check wins, so the order of the if chain
        // decides the string for a context that matches several checks.
        switch (this.userInfo.getCategory()) {
            case 1:
                // In the finance case the F and N checks come before group M, and H comes last but
                // one. Cases 2 to 5 test H first, so a context matching both H and M gets the M
                // string for category 1 but the H string for categories 2 through 5.
                if (AdNetworkChecker.isNetworkF(this) || AdNetworkChecker.isNetworkN(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_finnq_title_finance);

                } else if (AdNetworkChecker.isExcludedGroupM(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_rewardapp_finance);
                } else if (AdNetworkChecker.isNetworkE(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_finnq_title_finance_daily_funding);
                } else if (AdNetworkChecker.isNetworkH(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_kb_category_finance);
                } else {
                    title = getString(EltetecResources.string.eltetec_offerwall_lpoint_title_finance);
                }
                break;
            // Cases 2 to 5 share one shape: H, then excluded group M, then excluded group C, then
            // a fallback string. Unlike case 1 there is no E or F branch, so an E context falls to
            // the fallback unless it also matches H, M or C.
            case 2:
                if (AdNetworkChecker.isNetworkH(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_kb_category_cpa);
                } else if (AdNetworkChecker.isExcludedGroupM(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_rewardapp_cpa);
                } else if (AdNetworkChecker.isExcludedGroupC(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_finnq_title_cpa);
                } else {
                    title = getString(EltetecResources.string.eltetec_offerwall_lpoint_title_cpa);
                }
                break;
            case 3:
                if (AdNetworkChecker.isNetworkH(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_kb_category_sns);
                } else if (AdNetworkChecker.isExcludedGroupM(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_rewardapp_social);
                } else if (AdNetworkChecker.isExcludedGroupC(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_finnq_title_sns);
                } else {
                    title = getString(EltetecResources.string.eltetec_offerwall_lpoint_title_social);
                }
                break;
            case 4:
                if (AdNetworkChecker.isNetworkH(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_kb_category_cps);
                } else if (AdNetworkChecker.isExcludedGroupM(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_rewardapp_cps);
                } else if (AdNetworkChecker.isExcludedGroupC(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_finnq_title_cps);
                } else {
                    title = getString(EltetecResources.string.eltetec_offerwall_lpoint_title_cps);
                }
                break;
            case 5:
                if (AdNetworkChecker.isNetworkH(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_kb_category_game);
                } else if (AdNetworkChecker.isExcludedGroupM(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_rewardapp_game);
                } else if (AdNetworkChecker.isExcludedGroupC(this)) {
                    title = getString(EltetecResources.string.eltetec_offerwall_finnq_title_game);
                } else {
                    title = getString(EltetecResources.string.eltetec_offerwall_lpoint_title_game);
                }
                break;
        }

        return title;
    }

    @Override
    public EltetecBaseTabView createTabView() {
        // The tab adapter gets the same userInfo object whose category drives the title.
        return new ScrollTabListAdapter(this, this.userInfo);
    }

    @Override
    public View createHeaderView(LayoutInflater layoutInflater) {
        // Only the excluded group M check switches the header; every other context inflates the
        // category header. With a null root and attachToRoot false, the view comes back unattached
        // for the caller to add.
        if (AdNetworkChecker.isExcludedGroupM(this)) {
            return layoutInflater.inflate(EltetecResources.layout.eltetec_header_bokyemtv, null, false);
        }
        return layoutInflater.inflate(EltetecResources.layout.eltetec_header_category, null, false);
    }
}
