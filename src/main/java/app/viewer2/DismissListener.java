/*
 * Dismiss listener that sends a back press through the activity's OnBackPressedDispatcher once the
 * dialog closes, but only when backPressOnDismiss is true. Kind 0 and every other kind run the
 * same steps, so kind does not change the outcome.
 */
package app.viewer2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final boolean backPressOnDismiss;
    public final FragmentActivity activity;
    public final int kind;

    public DismissListener(boolean backPressOnDismiss, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.backPressOnDismiss = backPressOnDismiss;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                if (this.backPressOnDismiss) {
                    // The dispatcher runs any registered back callbacks before falling back to the
                    // activity's default back behaviour.
                    this.activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            default:
                if (this.backPressOnDismiss) {
                    this.activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
        }
    }
}
