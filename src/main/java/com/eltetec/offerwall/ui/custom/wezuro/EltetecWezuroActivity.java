/*
 * Customizes the default offerwall activity with the base class's default header view and a
 * DefaultHeaderListPresenter page over the inherited offerwallData.
 */
package com.eltetec.offerwall.ui.custom.wezuro;

import android.view.LayoutInflater;
import android.view.View;

import com.eltetec.offerwall.core.DefaultHeaderListPresenter;
import com.eltetec.offerwall.ui.base.BasePage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecWezuroActivity extends EltetecDefaultActivity {

    @Override
    public View createHeaderView(LayoutInflater inflater) {
        // Delegates to the inherited default header builder instead of inflating a layout of its
        // own.
        return createDefaultHeaderView(inflater);
    }

    @Override
    public BasePage createPresenter() {
        return new DefaultHeaderListPresenter(this, offerwallData);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
