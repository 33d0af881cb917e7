/*
 * Callbacks for creating list row views and reporting taps on more, on an item and on its
 * secondary action.
 */
package com.eltetec.offerwall.support;

import android.view.View;
import android.view.ViewGroup;

public interface ListItemCallbacks {
    View createView(ViewGroup parent);
    void onMoreClick();
    void onItemClick(TicketCoupon item);
    void onSecondaryClick(TicketCoupon item);
}
