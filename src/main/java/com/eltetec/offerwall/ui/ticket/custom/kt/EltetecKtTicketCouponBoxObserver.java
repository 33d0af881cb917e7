/*
 * Routes each LiveData value to one of four static handlers on the coupon box activity; the int
 * given at construction picks both the handler and the type the value is cast to.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.OfferwallError;

import java.util.List;

public final class EltetecKtTicketCouponBoxObserver implements Observer {
    public final /* synthetic */ int selector;
    public final /* synthetic */ EltetecKtTicketCouponBoxActivity activity;

    public /* synthetic */ EltetecKtTicketCouponBoxObserver(EltetecKtTicketCouponBoxActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Selector 0 expects a List, 1 an OfferwallError, 2 a Boolean, and any other selector a
        // String. If a selector is paired with a LiveData of another type, the cast throws a
        // ClassCastException.
        switch (this.selector) {
            case 0:
                EltetecKtTicketCouponBoxActivity.showCoupons(this.activity, (List) obj);
                return;
            case 1:
                EltetecKtTicketCouponBoxActivity.showError(this.activity, (OfferwallError) obj);
                return;
            case 2:
                EltetecKtTicketCouponBoxActivity.setLoading(this.activity, (Boolean) obj);
                return;
            default:
                EltetecKtTicketCouponBoxActivity.showMessage(this.activity, (String) obj);
                return;
        }
    }
}
