package app.main;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;

/**
 * Kind 1 of MainDialogCancelListener, split out: the Facebook SDK's own WebDialog cancel step (a
 * copy of library internals; it calls the library's synthetic WebDialog.a). No caller constructs
 * this kind.
 */
public final class MainDialogCancelListenerLibraryRepeats implements DialogInterface.OnCancelListener {
    public final Object activity;

    public MainDialogCancelListenerLibraryRepeats(Object obj) {
        this.activity = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        WebDialog.a((WebDialog) this.activity, dialogInterface);
    }
}
