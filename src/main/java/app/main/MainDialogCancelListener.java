package app.main;

import android.content.DialogInterface;

import androidx.compose.runtime.State;

import com.lorvarix.ui.main.MainActivity;

public final class MainDialogCancelListener implements DialogInterface.OnCancelListener {
    // Selects how the target object is handled on cancel
    public final int id;
    public final Object activity;

    /**
     * The object's type must match id: MainActivity for 0, and a State holding a callback otherwise
     * (kind 1, the Facebook WebDialog's own cancel step, is in MainDialogCancelListenerLibraryRepeats).
     */
    public MainDialogCancelListener(Object obj, int i) {
        this.id = i;
        this.activity = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.id) {
            case 0:
                ((MainActivity) this.activity).getUserViewModel().reset();
                return;
            default:
                ((kotlin.jvm.functions.Function0) ((State) this.activity).getValue()).invoke();
                return;
        }
    }
}
