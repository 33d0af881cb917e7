package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.ProductList;

/**
 * Forwards product list, error and loading values to EltetecBaseTicketActivity, with the branch
 * chosen by the index.
 */
public final class EltetecBaseTicketObserver implements Observer {
  public final int index;
  public final EltetecBaseTicketActivity activity;

    public EltetecBaseTicketObserver(
            EltetecBaseTicketActivity activity,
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
          EltetecBaseTicketActivity.setTicketData(this.activity, (ProductList)value);
        return;
      case 1:
          EltetecBaseTicketActivity.handleError(this.activity, (OfferwallError)value);
        return;
    default:
            EltetecBaseTicketActivity.applyLoading(this.activity, (Boolean)value);
        return;}

  }
}
