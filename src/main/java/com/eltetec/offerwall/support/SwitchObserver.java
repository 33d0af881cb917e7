/*
 * LiveData observer for HistoryFragment that forwards each value by kind. Kind 0 goes as a List to
 * handleListEvent, kind 1 as OfferwallError to handleErrorEvent, and any other kind as Boolean to
 * handleFlagEvent. A value of the wrong type throws ClassCastException.
 */
package com.eltetec.offerwall.support;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final HistoryFragment target;

    public SwitchObserver(HistoryFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HistoryFragment.handleListEvent(target, (List) value);
                return;
            case 1:
                HistoryFragment.handleErrorEvent(target, (OfferwallError) value);
                return;
            default:
                HistoryFragment.handleFlagEvent(target, (Boolean) value);
        }
    }
}
