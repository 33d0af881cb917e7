/*
 * Offer list tab for this screen. It opens EltetecNaverPayDetailActivity for an item and inflates
 * its own list header and list item layouts; everything else comes from DefaultOfferTab.
 */
package com.eltetec.offerwall.ui.custom.naverPay;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.support.DefaultOfferTab;
import com.eltetec.offerwall.support.OfferwallTabImpl;
import com.eltetec.offerwall.support.SessionData;
import com.eltetec.offerwall.support.UserInfo;

import java.util.ArrayList;

public class EltetecNaverPayList extends DefaultOfferTab {
    private static final String TAG = "p0";

    public EltetecNaverPayList(Fragment fragment, UserInfo userInfo, OfferwallTabImpl impl, ArrayList<SessionData> data) {
        super(fragment, userInfo, impl, data);
    }

    /**
     * The detail intent targets EltetecNaverPayDetailActivity instead of the default detail
     * screen.
     */
    @Override
    public Intent intentDetailActivity() {
        return new Intent(context, EltetecNaverPayDetailActivity.class);
    }

    @Override
    public View getListHeader(ViewGroup parent) {
        // Inflating against parent with attachToRoot false applies the parent's layout parameters
        // to the view without adding it, leaving attachment to the caller.
        return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_view_naverpay, parent, false);
    }

    @Override
    public View getListItemVew(ViewGroup parent) {
        // Each row uses the same item layout, inflated the same way as the header.
        return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_naverpay, parent, false);

    }
}
