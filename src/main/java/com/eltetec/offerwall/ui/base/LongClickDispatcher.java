/*
 * Sends a long click to the tab view's handler when the type is 0, or otherwise to the contact
 * screen's handler, and returns that handler's result.
 */
package com.eltetec.offerwall.ui.base;

import android.view.View;

import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

// Type 0 handles tab long clicks; any other type handles contact screen long clicks.
public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int type;

    public LongClickDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The default branch returns directly, while case 0 is empty and leaves the switch to
        // reach the tab handler.
        switch (this.type) {
            default: {
                boolean handled = EltetecContactActivity.onContactLongClick(view);
                return handled;
            }
            case 0: 
        }
        boolean handled = EltetecBaseTabView.onTabLongClick(view);
        return handled;
    }
}
