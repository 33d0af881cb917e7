/*
 * Click listener for an LdsError view: type 0 forwards the click to the view's action listener and
 * any other type to its download-content listener, doing nothing when that listener is null.
 */
package app.ui.error;

import android.view.View;

import kotlin.jvm.functions.Function0;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class ErrorButtonClickListener implements View.OnClickListener {
    public final int type;
    public final LdsError errorView;

    public ErrorButtonClickListener(LdsError error, int type) {
        this.type = type;
        this.errorView = error;
    }

    @Override
    final public void onClick(View v) {

        switch (type) {
            case 0:
                // The listener is read at click time, so one assigned to the view after this
                // object was built still takes effect.
                Function0 actionClickListener = errorView.actionClickListener;
                if (actionClickListener != null) {
                    actionClickListener.invoke();
                }
                break;
            default:
                Function0 downloadContentClickListener = errorView.downloadContentClickListener;
                if (downloadContentClickListener != null) {
                    downloadContentClickListener.invoke();
                }
                return;
        }
    }
}
