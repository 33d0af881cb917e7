/*
 * Runs one of several MainActivity dialog button actions, picked by the id given at construction:
 * reset the user view model, hand off to MainActivity.handleDialogClosed, or finish the activity.
 */
package app.main;

import android.content.DialogInterface;


import com.lorvarix.ui.main.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs
    public final int id;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        this.id = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.id) {
            case 0:
                // Id 0 (the bookmark-time dialog's "no") only clears the stored bookmark time and leaves the activity open.
                this.activity.getUserViewModel().reset();
                return;
            // Ids 1, 2 and 4 share the same close handling; 3 and every id outside 0 to 4 finish
            // the activity, so an unexpected id such as 7 also ends it.
            case 1:
                MainActivity.handleDialogClosed(this.activity);
                return;
            case 2:
                MainActivity.handleDialogClosed(this.activity);
                return;
            case 3:
                this.activity.finish();
                return;
            case 4:
                MainActivity.handleDialogClosed(this.activity);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
