/*
 * Offer tab built on DefaultOfferTab that picks a row layout by network and opens item details in
 * EltetecCategoryDetailActivity. Its refresh removes each offer item whose settings name appears
 * among the tab's names, then removes those names from the tab.
 */
package com.eltetec.offerwall.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCategoryDetailActivity;

import java.util.ArrayList;

public class CategoryOfferTab extends DefaultOfferTab {
    private static final String TAG = "p0";

    public CategoryOfferTab(Fragment fragment, UserInfo offerConfig, OfferwallTabImpl offerwallTabImpl, ArrayList<SessionData> offerItems) {
        super(fragment, offerConfig, offerwallTabImpl, offerItems);
    }

    @Override
    public View getListItemVew(ViewGroup parent) {
        // Networks F, E and H use the finnq row layout, and every other network uses the premium
        // bar layout.
        if (AdNetworkChecker.isNetworkF(context) || AdNetworkChecker.isNetworkE(context) || AdNetworkChecker.isNetworkH(context)) {
            return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_finnq, parent, false);
        }
        return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_bar_premium, parent, false);
    }

    @Override
    public Intent intentDetailActivity() {
        return new Intent(context, EltetecCategoryDetailActivity.class);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void refreshTab(Context context, OfferListAdapter adapter, OfferwallTabImpl tab) {
        // Returns without change when the items or tab names are null or empty, or when tab or
        // adapter is null.
        if(getOfferItems()==null||getOfferItems().size()<=0||tab==null||tab.getTabNames()==null||tab.getTabNames().size()<=0||adapter==null)return;
        ArrayList<String> removeTabs = new ArrayList<>();
        try {
            // Drop offer items whose tab is listed, then drop those tabs
            for (int i = getOfferItems().size()-1 ; i >=0 ; i--) {
                if (getOfferItems().size()>i&&tab.getTabNames().contains(getOfferItems().get(i).getSettings().getName())) {
                    removeTabs.add(getOfferItems().get(i).getSettings().getName());
                    getOfferItems().remove(i);
                }
            }

            // Only names that matched an item are removed. For example, items A, B and C with tab
            // names [B, X] leave items A and C and tab names [X].
            for (int x = tab.getTabNames().size()-1; x >=0  ; x--) {
                if(tab.getTabNames().size()>x&&removeTabs.contains(tab.getTabNames().get(x))){
                    tab.getTabNames().remove(x);
                }
            }

            adapter.notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
