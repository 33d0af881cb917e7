package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.OfferwallError;

import java.util.List;

/**
 * Forwards coupon list, error and loading values to EltetecBaseTicketCouponActivity, with the
 * branch chosen by the index.
 */
public final class EltetecBaseTicketCouponObserver implements Observer {
  public final int index;
  public final EltetecBaseTicketCouponActivity activity;

  public EltetecBaseTicketCouponObserver(
          EltetecBaseTicketCouponActivity activity,
          int index
  ) {
    this.index = index;
    this.activity = activity;
  }

  // Routes each observed value to the activity according to the observer index.
  @Override
  public final void onChanged(Object value) {
    // Any index other than 0 or 1 is treated as loading and cast to Boolean, so a wrong index
    // fails with ClassCastException.
    switch (index) {
      case 0:
        EltetecBaseTicketCouponActivity.loadCoupons(this.activity, (List) value);
        return;
      case 1:
        EltetecBaseTicketCouponActivity.handleError(this.activity, (OfferwallError) value);
        return;
      default:
        EltetecBaseTicketCouponActivity.applyLoading(this.activity, (Boolean) value);
        return;
    }
  }
}
