/*
 * Runs the default offer list with a custom tab view whose first-item visibility drives the header
 * title. The activity starts with an empty category title. The tab view reports visibility through
 * a BooleanCallback, and the callback reads the inherited userInfo through static helpers to
 * choose which string, if any, goes into the header via setHeaderTitle.
 */
package com.eltetec.offerwall.ui.custom.naverPay;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.BooleanCallback;
import com.eltetec.offerwall.support.UserInfo;
import com.eltetec.offerwall.ui.base.EltetecBaseTabView;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecNaverPayActivity extends EltetecDefaultActivity {

    @Override
    public String getCategoryTitle() {
        // Returns an empty string rather than null; the header text is set later through
        // setHeaderTitle from the tab view callback.
        return "";
    }

    @Override
    public EltetecBaseTabView createTabView() {
        return new EltetecNaverPayTabView(this, this.userInfo, new BooleanCallback() {
            @Override
            public void onResult(boolean isVisible) {
                String title = "";
                // While the first list item is visible the title is a single space, not an empty
                // string.
                if (isVisible) {
                    title = " ";
                    showTitle(EltetecNaverPayActivity.this, title);
                } else {

                    // getOfferData, getTabData and getListData all return the same userInfo, so
                    // this one null check covers both category reads below.
                    if (getOfferData(EltetecNaverPayActivity.this) != null) {
                        // Category 6 gets the simple title and category 5 the game title. Any
                        // other category matches neither branch, so setHeaderTitle is not called
                        // and the header keeps its previous text.
                        if (getTabData(EltetecNaverPayActivity.this).getCategory() == 6) {
                            title = getString(EltetecResources.string.eltetec_offerwall_naver_title_simple);
                            showSimpleTitle(EltetecNaverPayActivity.this, title);
                        } else if (getListData(EltetecNaverPayActivity.this).getCategory() == 5) {
                            title = getString(EltetecResources.string.eltetec_offerwall_naver_title_game);
                            showGameTitle(EltetecNaverPayActivity.this, title);
                        }
                    } else {
                        // With no userInfo the simple title string is used, through
                        // showDefaultTitle.
                        title = getString(EltetecResources.string.eltetec_offerwall_naver_title_simple);
                        showDefaultTitle(EltetecNaverPayActivity.this, title);
                    }
                }
            }
        });
    }

    /**
     * The show helpers all just call setHeaderTitle with the given text.
     */
    public static void showTitle(EltetecNaverPayActivity eltetecNaverPayActivity, String s) {
        eltetecNaverPayActivity.setHeaderTitle(s);
    }

    public static void showGameTitle(EltetecNaverPayActivity eltetecNaverPayActivity, String s) {
        eltetecNaverPayActivity.setHeaderTitle(s);
    }

    public static void showSimpleTitle(EltetecNaverPayActivity eltetecNaverPayActivity, String s) {
        eltetecNaverPayActivity.setHeaderTitle(s);
    }

    public static void showDefaultTitle(EltetecNaverPayActivity eltetecNaverPayActivity, String s) {
        eltetecNaverPayActivity.setHeaderTitle(s);
    }

    public static UserInfo getListData(EltetecNaverPayActivity eltetecNaverPayActivity) {
        return eltetecNaverPayActivity.userInfo;
    }

    public static UserInfo getTabData(EltetecNaverPayActivity eltetecNaverPayActivity) {
        return eltetecNaverPayActivity.userInfo;
    }

    public static UserInfo getOfferData(EltetecNaverPayActivity eltetecNaverPayActivity) {
        return eltetecNaverPayActivity.userInfo;
    }

    @Override
    public View createHeaderView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(EltetecResources.layout.eltetec_header_naverpay, null, false);
    }
}
