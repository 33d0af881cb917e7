/*
 * Performs one UI action on the activity, chosen by id: 0 hides the progress indicator, 1 shows
 * it, and any other id builds an alert dialog whose dismissal finishes the activity. The
 * activity's binding is read each time run executes, not at construction, so a binding set or
 * cleared after this runnable was made is honored.
 */
package app.offerwall.obleria;


import android.app.Dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lorvarix.feature.offerwall.obleria.ObleRiaKrFreeCoinZoneActivity;
import com.lorvarix.feature.offerwall.obleria.ObleriaKrFreeCoinZoneActivityBinding;


public final class ObleRiaActivityRunnable implements Runnable {
    public final int id;
    public final ObleRiaKrFreeCoinZoneActivity activity;

    public ObleRiaActivityRunnable(ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity, int i) {
        this.id = i;
        this.activity = obleRiaKrFreeCoinZoneActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ObleriaKrFreeCoinZoneActivityBinding actionLogDao;
        switch (this.id) {
            case 0:
                ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity = this.activity;
                actionLogDao = obleRiaKrFreeCoinZoneActivity.binding;
                // If either the binding or its indicator is null, the branch does nothing.
                if (actionLogDao != null) {
                    CircularProgressIndicator circularProgressIndicator = actionLogDao.progressIndicator;
                    if (circularProgressIndicator != null) {
                        circularProgressIndicator.hide();
                    }
                }
                break;
            // Mirrors case 0 with the same null guards, but shows the indicator instead of hiding
            // it.
            case 1:
                ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity2 = this.activity;
                actionLogDao = obleRiaKrFreeCoinZoneActivity2.binding;
                if (actionLogDao != null) {
                    CircularProgressIndicator circularProgressIndicator2 = actionLogDao.progressIndicator;
                    if (circularProgressIndicator2 != null) {
                        circularProgressIndicator2.show();
                    }
                }
                break;
            default:
                ObleRiaKrFreeCoinZoneActivity obleRiaKrFreeCoinZoneActivity3 = this.activity;
                // The positive button has no listener of its own, so it only dismisses. The
                // dismiss then closes the activity.
                Dialog create = new MaterialAlertDialogBuilder(obleRiaKrFreeCoinZoneActivity3).setMessage(obleRiaKrFreeCoinZoneActivity3.getString(2132017628)).setPositiveButton(2132017239, null).setOnDismissListener(dialog -> obleRiaKrFreeCoinZoneActivity3.finish()).create();
                // The dialog is always built but shown only while the activity is not finishing.
                // If it is finishing, nothing appears and the dismiss listener never fires, so
                // finish is not called again from here.
                if (!obleRiaKrFreeCoinZoneActivity3.isFinishing()) {
                    create.show();
                    break;
                }
                break;
        }
    }
}
