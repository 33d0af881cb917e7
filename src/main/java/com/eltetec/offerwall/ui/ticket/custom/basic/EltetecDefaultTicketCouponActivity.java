/*
 * Concrete coupon screen that plugs default choices into its base activity: list-style item views,
 * a visible menu button, a two-column grid and its own layout resource. Its ticket intent opens
 * the default menu screen rather than the main ticket screen, and its detail intent opens the
 * default coupon detail screen.
 */
package com.eltetec.offerwall.ui.ticket.custom.basic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponActivity;

public class EltetecDefaultTicketCouponActivity extends EltetecBaseTicketCouponActivity {

    @Override
    public View createItemView(ViewGroup container) {
        // Item views come from the inherited list-item helper, yet the grid below lays them out
        // two per row.
        return createListItemView(container);
    }

    @Override
    public boolean hasMenuButton() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public int getCouponLayoutId() {
        return EltetecResources.layout.eltetec_activity_ticket_coupon;
    }

    @Override
    public Intent createTicketIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketMenuActivity.class);
    }

    @Override
    public Intent createCouponDetailIntent(Context context) {
        return new Intent(context, EltetecDefaultTicketCouponDetailActivity.class);
    }
}
