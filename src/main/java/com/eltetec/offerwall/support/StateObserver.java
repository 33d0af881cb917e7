/*
 * LiveData observer for ContactFragment that forwards each value by kind. Kind 0 goes as AdStatus
 * to handleAdInfoResult, kind 1 as Boolean to handleSubmitDone, kind 2 as OfferwallError to
 * handleSubmitResult, and any other kind as Boolean to applyLoadingState. The observed data must
 * have the type its kind expects, or onChanged throws ClassCastException.
 */
package com.eltetec.offerwall.support;

import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
    public final int kind;
    public final ContactFragment target;

    public StateObserver(ContactFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ContactFragment.handleAdInfoResult(target, (AdStatus) value);
                return;
            case 1:
                ContactFragment.handleSubmitDone(target, (Boolean) value);
                return;
            case 2:
                ContactFragment.handleSubmitResult(target, (OfferwallError) value);
                return;
            default:
                ContactFragment.applyLoadingState(target, (Boolean) value);
        }
    }
}
