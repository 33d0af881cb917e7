package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketHistoryActivity;

/**
 * 상품권 교환 내역 화면
 */
public class EltetecDefaultTicketHistoryActivity extends EltetecBaseTicketHistoryActivity {

    @Override
    public boolean hasMenuButton() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return EltetecResources.layout.eltetec_activity_ticket_history_kt;
    }

    @Override
    public Intent createTicketIntent(Context context) {
        // No intent is supplied for this screen, so callers of createTicketIntent get null here.
        return null;
    }

    @Override
    public Dialog createSearchDialog() {
        // The dialog comes from the base default builder.
        return createDefaultFilterDialog();
    }
}
