/*
 * Forwards each LiveData value to one of three static dispatch methods on the terms activity. The
 * selector is fixed at construction, and the value is cast to the type the chosen handler takes.
 */
package com.eltetec.offerwall.ui.ticket.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.OfferwallError;

// Routes LiveData updates to the terms screen; the selector picks the handler.
public final class TicketTermObserver implements Observer {
    public final int selector;
    public final EltetecBaseTicketTermActivity activity;

    public TicketTermObserver(EltetecBaseTicketTermActivity eltetecBaseTicketTermActivity, int i) {
        this.selector = i;
        this.activity = eltetecBaseTicketTermActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.selector;
        if (i == 0) {
            EltetecBaseTicketTermActivity.dispatchTermsChanged(this.activity, (Boolean) obj);
        } else if (i == 1) {
            EltetecBaseTicketTermActivity.dispatchTermsError(this.activity, (OfferwallError) obj);
        } else {
            EltetecBaseTicketTermActivity.dispatchLoading(this.activity, (Boolean) obj);
        }
    }
}
