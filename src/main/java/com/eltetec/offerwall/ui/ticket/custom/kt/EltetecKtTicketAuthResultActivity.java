package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketAuthResultActivity;

/**
 * Exchange result screen for this ticket flavour, opened by the coupon detail and mobile-coupon
 * exchange screens. Confirm, back and the system back all return to the ticket home.
 */
public class EltetecKtTicketAuthResultActivity extends EltetecBaseTicketAuthResultActivity {

    @Override
    public int getLayoutId2() {
        return EltetecResources.layout.eltetec_activity_ticket_auth_result_kt;
    }

    @Override
    public Intent createMainIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    @Override
    public boolean hasMenuButton() {
        return false;
    }
}
