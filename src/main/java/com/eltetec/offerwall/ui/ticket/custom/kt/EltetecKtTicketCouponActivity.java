package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.EltetecResources;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponActivity;

/**
 * Coupon list of this ticket flavour, opened from the ticket home. Rows use the same item layout
 * as the home's coupon list and open this flavour's coupon detail; the menu button goes back to
 * the ticket home.
 */
public class EltetecKtTicketCouponActivity extends EltetecBaseTicketCouponActivity {

    @Override
    public int getCouponLayoutId() {
        return EltetecResources.layout.eltetec_activity_ticket_coupon_kt;
    }

    @Override
    public View createItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(EltetecResources.layout.eltetec_list_item_ticket_coupon_kt, viewGroup, false);
    }

    @Override
    public Intent createTicketIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public Intent createCouponDetailIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponDetailActivity.class);
    }

    @Override
    public boolean hasMenuButton() {
        return true;
    }
}
