package com.eltetec.offerwall.support;

import android.view.View;
import android.view.ViewGroup;

/**
 * Callbacks a ticket coupon list uses to create, bind, open and refresh its rows.
 */
public interface ListItemCallbacks {
    void onClick(TicketCoupon item);
    void onRefresh();
    View createView(ViewGroup parent);
    void onBind(TicketCoupon item);
}
