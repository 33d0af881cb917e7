/*
 * A DefaultOfferTab subclass whose constructor passes all four arguments straight to the parent.
 */
package com.eltetec.offerwall.support;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;

import java.util.ArrayList;

/**
 * Offer tab whose item details open in EltetecDefaultDetailActivity; everything else is inherited.
 */
public class HanaOfferTab extends DefaultOfferTab {
    public HanaOfferTab(Fragment currentFragment, UserInfo offerConfig, OfferwallTabImpl offerwallTabImpl, ArrayList<SessionData> comicDetailViewModels) {
        super(currentFragment, offerConfig, offerwallTabImpl, comicDetailViewModels);
    }

    @Override
    public Intent intentDetailActivity() {
        // The Intent is built from the context field inherited from DefaultOfferTab and carries no
        // extras at this point.
        return new Intent(context, EltetecDefaultDetailActivity.class);
    }
}
