/*
 * Opens the default offerwall screen but supplies a CustomListPresenter, built from this activity
 * and its offerwallData, as the page.
 */
package com.eltetec.offerwall.ui.custom.comico;

import com.eltetec.offerwall.core.CustomListPresenter;
import com.eltetec.offerwall.ui.base.BasePage;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;

public class EltetecComicoActivity extends EltetecDefaultActivity {

    @Override
    public BasePage createPresenter() {
        return new CustomListPresenter(this, offerwallData);
    }

}
