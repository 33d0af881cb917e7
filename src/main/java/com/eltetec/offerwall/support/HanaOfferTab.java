package com.eltetec.offerwall.support;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.custom.hana.EltetecHanaDetailActivity;

import java.util.ArrayList;

/**
 * Offer tab whose item details open in EltetecHanaDetailActivity; everything else is inherited.
 */
public class HanaOfferTab extends LogFileComparator {
    public HanaOfferTab(Fragment currentFragment, UserInfo offerConfig, OfferwallTabImpl offerwallTabImpl, ArrayList<ComicDetailViewModel> comicDetailViewModels) {
        super(currentFragment, offerConfig, offerwallTabImpl, comicDetailViewModels);
    }

    @Override
    public Intent intentDetailActivity() {
        return new Intent(context, EltetecHanaDetailActivity.class);
    }
}
