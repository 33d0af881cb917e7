/*
 * Customizes the default offerwall activity with a header from eltetec_header_thessen and a
 * BrandedListPresenter page built on the inherited offerwallData.
 */
package com.eltetec.offerwall.ui.custom.thessen;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.BrandedListPresenter;
import com.eltetec.offerwall.ui.base.BasePage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecTheSsenActivity extends EltetecDefaultActivity {
    @Override
    public View createHeaderView(LayoutInflater inflater) {
        // Returned unattached, since no parent is given and attachToRoot is false.
        return inflater.inflate(R.layout.eltetec_header_thessen, null, false);
    }

    @Override
    public BasePage createPresenter() {
        return new BrandedListPresenter(this, offerwallData);
    }
}
