/*
 * Dialog button listener that runs the retry action held by a CoroutineState.Error when the button
 * is clicked. Every kind value leads to the same code, and the click does nothing when the error
 * carries no retry.
 */
package app.notifications.settings;

import android.content.DialogInterface;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final CoroutineState.Error error;

    /**
     * Chooses the branch in onClick; each branch performs the same retry lookup on the stored
     * error.
     */
    public final int kind;

    public RetryClickListener(CoroutineState.Error error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                CoroutineState.Error error = this.error;
                kotlin.jvm.functions.Function0 retry = error.getRetry();
                if (retry != null) {
                    retry.invoke();
                }
                return;
            default:
                CoroutineState.Error error2 = this.error;
                kotlin.jvm.functions.Function0 retry2 = error2.getRetry();
                if (retry2 != null) {
                    retry2.invoke();
                }
                return;
        }
    }
}
