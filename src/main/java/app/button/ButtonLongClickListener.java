/*
 * Turns a long-click on any view into a call on the wrapped listener. The listener always receives
 * the stored LdsButton, not the view that was pressed.
 */
package app.button;

import android.view.View;

import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public final class ButtonLongClickListener implements View.OnLongClickListener {
    public final View.OnLongClickListener listener;
    public final LdsButton v;

    public ButtonLongClickListener(View.OnLongClickListener onLongClickListener, LdsButton ldsButton) {
        this.listener = onLongClickListener;
        this.v = ldsButton;
    }

    @Override
    public final boolean onLongClick(View v) {
        int i = LdsButton.DEFAULT_FLAGS;
        View.OnLongClickListener onLongClickListener = this.listener;
        // A null listener makes this return false, so the long-click is reported as not consumed.
        return onLongClickListener != null && onLongClickListener.onLongClick(this.v);
    }
}
