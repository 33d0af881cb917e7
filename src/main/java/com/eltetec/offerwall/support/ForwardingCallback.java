/*
 * SortSelectListener that forwards a selected index by kind. Kind 0 calls
 * LpointListInterface.applySortSelection with the view cast to AppCompatTextView. Any other kind
 * calls SortFilterDialog.selectItem with the view cast to Dialog. The view is stored as
 * KeyEvent.Callback, which both views and dialogs implement, so one field serves both kinds.
 */
package com.eltetec.offerwall.support;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatTextView;

public final class ForwardingCallback implements SortSelectListener {
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback view;

    public ForwardingCallback(Object target, KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onItemSelected(int index) {
        switch (kind) {
            case 0:
                LpointListInterface.applySortSelection((LpointListInterface) target, (AppCompatTextView) view, index);
                return;
            default:
                Dialog dialog = (Dialog) view;
                SortFilterDialog.selectItem((SortSelectListener) target, dialog, index);
                return;
        }
    }
}
