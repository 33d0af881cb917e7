/*
 * Runnable that carries one UI action for the coin-zone activity, chosen by an int fixed at
 * construction. Action 0 builds a message dialog whose dismissal calls goBack on the activity.
 * Action 1 shows the progress indicator, and every other value hides it. The dialog and indicator
 * calls touch views, so the task has to run on the UI thread.
 */
package app.tapjoy.coinzone;

import android.app.Dialog;

import app.binding.ProgressToolbarBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity;

public final class TapjoyCoinZoneUiTask implements Runnable {
    public final int action;
    public final TapjoyKrFreeCoinZoneActivity activity;

    public TapjoyCoinZoneUiTask(TapjoyKrFreeCoinZoneActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TapjoyKrFreeCoinZoneActivity activity = this.activity;
        switch (action) {
            // The positive button has a null listener, so tapping it just dismisses the dialog,
            // and the dismiss listener then calls goBack.
            case 0: {
                // Shows the message dialog unless the activity is already finishing
                // The dialog is built even when the activity is finishing; only show() is skipped
                // in that case.
                Dialog dialog = new MaterialAlertDialogBuilder(activity).setMessage(activity.getString(2132017628))
                        .setPositiveButton(2132017239, null).setOnDismissListener(d -> activity.goBack()).create();
                if (!activity.isFinishing()) {
                    dialog.show();
                }
                return;
            }
            case 1: {
                // Both the binding and its progress field are null-checked, so the task does
                // nothing when either is missing.
                ProgressToolbarBinding binding = activity.getBinding();
                if (binding != null) {
                    BaseProgressIndicator progress = binding.progress;
                    if (progress != null) {
                        progress.show();
                    }
                }
                return;
            }
            // Any action other than 0 or 1 lands here, so 2 or -1, for example, hides the
            // indicator.
            default: {
                // This branch applies the same null checks as action 1 before calling hide.
                ProgressToolbarBinding binding = activity.getBinding();
                if (binding != null) {
                    BaseProgressIndicator progress = binding.progress;
                    if (progress != null) {
                        progress.hide();
                    }
                }
                return;
            }
        }
    }
}
