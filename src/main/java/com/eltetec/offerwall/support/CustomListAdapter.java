/*
 * Overrides only the view-inflation and detail-intent hooks of DefaultOfferTab and passes every
 * constructor argument unchanged to the superclass.
 */
package com.eltetec.offerwall.support;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.custom.ibk.EltetecIBKDetailActivity;

import java.util.ArrayList;

/**
 * Offer tab variant that uses the IBK list, item and sort-header layouts and opens
 * EltetecIBKDetailActivity for details.
 */
public class CustomListAdapter extends DefaultOfferTab {

    public CustomListAdapter(Fragment fragment, UserInfo userInfo, OfferwallTabImpl tabImpl, ArrayList<SessionData> offerList) {
        super(fragment, userInfo, tabImpl, offerList);
    }

    @Override
    public View getListVew(Context context) {
        // The list view is inflated with no parent, so the layout params of its XML root are not
        // applied until the caller attaches it.
        return LayoutInflater.from(context).inflate(EltetecResources.layout.eltetec_list_view_ibk, null, false);
    }

    @Override
    public View getListItemVew(ViewGroup parent) {
        // Passing parent with attachToRoot false keeps the row's XML layout params and leaves
        // attaching the row to the list.
        return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_item_ibk, parent, false);
    }

    @Override
    public View getListHeader(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_sort_ibk, parent, false);
    }

    @Override
    public Intent intentDetailActivity() {
        // Builds the intent from the context field inherited from DefaultOfferTab and adds no
        // extras here.
        return new Intent(context, EltetecIBKDetailActivity.class);
    }
}
