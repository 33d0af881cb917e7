/*
 * Coroutine body that shows a confirmation dialog before erasing stored data. OK makes the view
 * model delete Glide's photo cache directory, and Cancel is handled by DialogButtonListener kind
 * 0. The coroutine plumbing mirrors ShowBookmarkTimeDialog: create copies the fragment, invoke
 * runs invokeSuspend immediately, and the body completes without suspending.
 */
package app.settings2;

import com.lorvarix.comics.R;
import kotlin.ResultKt;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.bumptech.glide.Glide;
import app.viewer2.DialogButtonListener;
import android.content.ContextWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowConfirmDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public ShowConfirmDialog(SettingsFragment settingsFragment, Continuation cont) {
        super(2, cont);
        this.fragment = settingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new ShowConfirmDialog(fragment, cont);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ShowConfirmDialog) create(p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure($result);
        Context context = fragment.getContext();
        // Without a context (fragment detached) nothing is shown and Unit is returned.
        if (context != null) {
            BaseHiltFragment baseHiltFragment = fragment;
            // The cast holds because BaseHiltFragment.getContext returns only its
            // ContextWrapper or null, and null is excluded above.
            // The positive button (ChoiceClickListener kind 1, written out here) deletes Glide's
            // photo cache directory through the settings screen's view model.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context).setTitle(R.string.erase_info).setMessage(R.string.settings_alert_remove_all_settings).setPositiveButton(R.string.ok, (dialog, which) -> ((SettingsFragment) baseHiltFragment).getViewModel().deleteFile(Glide.getPhotoCacheDir(context))).setNegativeButton(R.string.cancel, new DialogButtonListener(0));
            // show both builds and displays the dialog; nothing waits for the answer, so the
            // coroutine ends immediately.
            materialAlertDialogBuilder.show();
        }
        return Unit.INSTANCE;
    }

}
