/*
 * Customizes the default offerwall activity with a header inflated from eltetec_header_lpoint and
 * a HeaderListPresenter page over the inherited offerwallData.
 */
package com.eltetec.offerwall.ui.custom.kbpay;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.core.HeaderListPresenter;
import com.eltetec.offerwall.ui.base.BasePage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecKbPayActivity extends EltetecDefaultActivity {
    @Override
    public View createHeaderView(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller is left to attach the
        // header view.
        return inflater.inflate(R.layout.eltetec_header_lpoint, null, false);
    }

    @Override
    public BasePage createPresenter() {
        return new HeaderListPresenter(this, offerwallData);
    }
}
