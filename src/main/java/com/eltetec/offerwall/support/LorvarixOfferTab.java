package com.eltetec.offerwall.support;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import java.util.ArrayList;

/**
 * List tab that uses the Lorvarix header and detail screen in place of the defaults.
 */
public class LorvarixOfferTab extends DefaultOfferTab {
    public LorvarixOfferTab(Fragment fragment, UserInfo offerwallUserInfo, OfferwallTabImpl tabImpl, ArrayList<SessionData> items) {
        super(fragment, offerwallUserInfo, tabImpl, items);
    }

    /**
     * Inflated with attachToRoot false, so the list adds the header itself.
     */
    @Override
    public View getListHeader(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext()).inflate(EltetecResources.layout.eltetec_list_header_view_lorvarix, parent, false);
        return headerView;
    }

    /**
     * Opens the Lorvarix detail screen for a selected item.
     */
    @Override
    public Intent intentDetailActivity() {
        return new Intent(context,EltetecDefaultDetailActivity.class);
    }
}
