/*
 * Reacts to a MainActivity dialog being dismissed by either handing off to
 * MainActivity.handleDialogClosed or finishing the activity, chosen by the id given at
 * construction.
 */
package app.main;

import android.content.DialogInterface;


import com.lorvarix.ui.main.MainActivity;

public final class MainDialogDismissListener implements DialogInterface.OnDismissListener {
    // Selects which dialog action this listener performs
    public final int id;
    public final MainActivity activity;

    public MainDialogDismissListener(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Ids 0, 1 and 3 route to handleDialogClosed; 2 and any other id, for example 5, call
        // finish, so the numbering differs from MainDialogClickListener.
        switch (this.id) {
            case 0:
                MainActivity.handleDialogClosed(this.activity);
                return;
            case 1:
                MainActivity.handleDialogClosed(this.activity);
                return;
            case 2:
                this.activity.finish();
                return;
            case 3:
                MainActivity.handleDialogClosed(this.activity);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
