/*
 * Dialog dismiss listener that runs a Kotlin no-argument callback when the dialog closes. The mode
 * field is read in onDismiss, but every mode value ends in the same callback.invoke() call.
 */
package app.billing.ui;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final kotlin.jvm.functions.Function0 callback;

    public DismissCallbackListener(kotlin.jvm.functions.Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0 -> callback.invoke();
            default -> callback.invoke();
        }
    }

}
