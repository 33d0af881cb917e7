/*
 * Presenter that shows the message as a short Android Toast on the given activity; the tooltip
 * flag does not change what is shown.
 */
package app.billing.ui;

import android.app.Activity;
import android.widget.Toast;

public final class ToastPresenter extends ErrorDialogPresenter {

    @Override
    public final void showToast(final Activity activity, final String message, boolean tooltip) {
        (Toast.makeText(activity, message, Toast.LENGTH_SHORT)).show();
    }
}
