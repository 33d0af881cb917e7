/*
 * A Runnable that performs one of three UI actions on the given activity, chosen by the mode fixed
 * at construction. Mode 0 shows a message dialog whose dismissal navigates back. Mode 1 shows the
 * app-bar progress indicator. Any other mode hides it.
 */
package reward.tapjoy;

import app.binding.AppBarProgressBinding;

import android.app.Dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity;

public final class TapjoyUiRunnable implements Runnable {
    public final int mode;
    public final TapjoyUsFreeCoinZoneActivity activity;

    public TapjoyUiRunnable(TapjoyUsFreeCoinZoneActivity tapjoyUsFreeCoinZoneActivity, int i) {
        this.mode = i;
        this.activity = tapjoyUsFreeCoinZoneActivity;
    }

    @Override
    public final void run() {
        TapjoyUsFreeCoinZoneActivity tapjoyUsFreeCoinZoneActivity = activity;
        switch (mode) {
            case 0: {
                int i = TapjoyUsFreeCoinZoneActivity.$stable;
                // The positive button has no listener of its own. However the dialog closes, the
                // dismiss listener calls navigateBack.
                Dialog create = new MaterialAlertDialogBuilder(tapjoyUsFreeCoinZoneActivity).setMessage(tapjoyUsFreeCoinZoneActivity.getString(2132017628)).setPositiveButton(2132017239, null).setOnDismissListener(dialog -> tapjoyUsFreeCoinZoneActivity.navigateBack()).create();
                // The dialog is shown only while the activity is not finishing. If it is
                // finishing, the dialog is never shown, so navigateBack does not run from here.
                if (!tapjoyUsFreeCoinZoneActivity.isFinishing()) {
                    create.show();
                }
                return;
            }
            case 1: {
                AppBarProgressBinding appBarProgressBinding = tapjoyUsFreeCoinZoneActivity.binding;
                // binding and its progress view are each null-checked; if either is missing, mode
                // 1 does nothing.
                if (appBarProgressBinding != null) {
                    BaseProgressIndicator baseProgressIndicator = appBarProgressBinding.progress;
                    if (baseProgressIndicator != null) {
                        baseProgressIndicator.show();
                    }
                }
                return;
            }
            default: {
                // Reached for every mode other than 0 and 1; for example, 2 or -1 both hide the
                // indicator. The null checks are the same as in mode 1.
                AppBarProgressBinding appBarProgressBinding = tapjoyUsFreeCoinZoneActivity.binding;
                if (appBarProgressBinding != null) {
                    BaseProgressIndicator baseProgressIndicator = appBarProgressBinding.progress;
                    if (baseProgressIndicator != null) {
                        baseProgressIndicator.hide();
                    }
                }
                return;
            }
        }
    }
}
