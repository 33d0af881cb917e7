/*
 * Routes clicks from a confirmation dialog's views to that dialog, with the int given at
 * construction picking the behavior. Variant 0 runs the positive callback if one is set and then
 * dismisses. Variant 1 wraps the do-not-ask-again checkbox state in a ConfirmDialogResult, passes
 * it to the confirm callback and dismisses. Any other value toggles that checkbox.
 */
package app.dialog3;

import kotlin.jvm.functions.Function0;
import app.ui.support.ConfirmDialogResult;

import android.view.View;


import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; chooses the branch onClick takes.
     */
    public final int variant;
    public final ConfirmDialog dialog;

    public DialogClickListener(ConfirmDialog confirmDialog, int i10) {
        this.variant = i10;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ConfirmDialog confirmDialog = this.dialog;
                Function0 noArgFunction = confirmDialog.getOnPositive();
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                // Dismissal happens whether or not a positive callback is set, and always after
                // that callback runs.
                confirmDialog.dismiss();
                return;
            case 1:
                ConfirmDialog confirmDialog2 = this.dialog;
                // The checkbox is read before dismiss, so the result reflects its state at the
                // moment of the click.
                ConfirmDialogResult confirmDialogResult = new ConfirmDialogResult(confirmDialog2.getBinding().cbDoNotAskAgain.isChecked());
                Function1 function1 = confirmDialog2.getOnConfirm();
                if (function1 != null) {
                    function1.invoke(confirmDialogResult);
                }
                confirmDialog2.dismiss();
                return;
            case 2:
                // Case 2 and default are identical; performClick toggles the checkbox through its
                // own click handling instead of setting the checked flag directly.
                this.dialog.getBinding().cbDoNotAskAgain.performClick();
                return;
            default:
                this.dialog.getBinding().cbDoNotAskAgain.performClick();
                return;
        }
    }
}
