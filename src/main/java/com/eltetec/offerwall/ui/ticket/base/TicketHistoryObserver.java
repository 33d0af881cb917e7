/*
 * Forwards each LiveData value to one of four static dispatch methods on the history activity. The
 * selector is fixed at construction, and the value is cast to the type that handler takes, so each
 * instance must observe LiveData of the matching type or the cast fails.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.OfferwallError;
import com.eltetec.offerwall.support.TicketHistoryGroup;

// Routes LiveData updates to the history screen; the selector picks the handler.
public final class TicketHistoryObserver implements Observer {
    public final int selector;
    public final EltetecBaseTicketHistoryActivity activity;

    public TicketHistoryObserver(EltetecBaseTicketHistoryActivity eltetecBaseTicketHistoryActivity, int i) {
        this.selector = i;
        this.activity = eltetecBaseTicketHistoryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.selector;
        if (i == 0) {
            EltetecBaseTicketHistoryActivity.dispatchPoint(this.activity, (Integer) obj);
        } else if (i == 1) {
            EltetecBaseTicketHistoryActivity.dispatchHistory(this.activity, (TicketHistoryGroup) obj);
        } else if (i == 2) {
            EltetecBaseTicketHistoryActivity.dispatchError(this.activity, (OfferwallError) obj);
        } else {
            EltetecBaseTicketHistoryActivity.dispatchLoading(this.activity, (Boolean) obj);
        }
    }
}
