/*
 * Terms screen for the KT ticket flavour that fills the base terms activity's hooks: its layout, a
 * fixed terms code, the KT ticket home as the next screen, and a subtitle built from the host
 * app's name.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketTermActivity;

public class EltetecKtTicketTermActivity extends EltetecBaseTicketTermActivity {

    @Override
    public int getLayoutResId() {
        return EltetecResources.layout.eltetec_activity_ticket_term_kt;
    }

    @Override
    public String getTermsLocale() {
        return "YOUR_PUBLISHER_CODE";
    }

    @Override
    public Intent createNextIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    @Override
    public boolean hasMenuButton() {
        return false;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setupCommon();
        // The menu button is hidden here as well as hasMenuButton returning false.
        menuButton.setVisibility(View.GONE);
        termsContent.setText(getString(EltetecResources.string.eltetec_offerwall_kt_ticket_term_sub_title, getAppName()));
    }

    /**
     * The host app's label, as the launcher shows it.
     */
    public String getAppName() {
        // loadLabel falls back to the package name when the app has no label.
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }
}
