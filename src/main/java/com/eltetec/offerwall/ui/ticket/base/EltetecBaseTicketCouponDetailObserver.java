package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.TicketCoupon;

/**
 * Forwards coupon detail, error and loading values to EltetecBaseTicketCouponDetailActivity; the
 * indices match its observeViewModel.
 */
public final class EltetecBaseTicketCouponDetailObserver implements Observer {
  public final int index;
  public final EltetecBaseTicketCouponDetailActivity activity;

  public EltetecBaseTicketCouponDetailObserver(
          EltetecBaseTicketCouponDetailActivity activity,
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
        EltetecBaseTicketCouponDetailActivity.dispatchCouponInfo(this.activity, (TicketCoupon) value);
        return;
      case 1:
        EltetecBaseTicketCouponDetailActivity.dispatchError(this.activity, (OfferwallError) value);
        return;
      default:
        EltetecBaseTicketCouponDetailActivity.dispatchLoading(this.activity, (Boolean) value);
        return;
    }
  }
}
