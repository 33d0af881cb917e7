/*
 * Offer tab that uses a dedicated list row layout when OfferwallUtils.isTypeThree accepts the user
 * info. Otherwise it falls back to the base tab's default row for the configured item layout type.
 * Taps on an item open the default detail activity.
 */
package com.eltetec.offerwall.support;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import java.util.ArrayList;

public class FanPlusOfferFragment extends DefaultOfferTab {

    public FanPlusOfferFragment(Fragment fragment, UserInfo offerwallUserInfo, OfferwallTabImpl callback, ArrayList<SessionData> originItemList) {
        super(fragment, offerwallUserInfo, callback, originItemList);
    }

    @Override
    public View getListItemVew(ViewGroup parent) {
        if (OfferwallUtils.isTypeThree(offerwallUserInfo)) {
            // attachToRoot is false so that the RecyclerView attaches the row itself.
            return LayoutInflater.from(parent.getContext())
                    .inflate(EltetecResources.layout.eltetec_list_item_fanplus, parent, false);
        }
        return super.getDefaultListItemView(parent, offerwallUserInfo.getViewInfo().getItemLayoutType());
    }

    @Override
    public Intent intentDetailActivity() {
        return new Intent(context, EltetecDefaultDetailActivity.class);
    }
}
