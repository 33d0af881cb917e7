/*
 * Coroutine body that shows a list dialog of account options for the current user. As in its
 * sibling lambdas, invoke makes a fresh instance and runs the body at once, without suspending.
 * The option list depends on whether the user's email is verified. Clicks go to an
 * AccountDialogClickListener bound to the fragment.
 */
package app.settings.account2;

import kotlin.ResultKt;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.library.data.core.user.User;

import kotlin.NoWhenBranchMatchedException;

public final class ShowAccountOptionsDialog extends SuspendLambda implements TwoArgFunction {
    public final AccountSettingsFragment fragment;

    public ShowAccountOptionsDialog(AccountSettingsFragment accountSettingsFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ShowAccountOptionsDialog(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only Unit is accepted as the first argument; the result of invokeSuspend is discarded
        // and Unit is returned.
        ShowAccountOptionsDialog showAccountOptionsDialog = (ShowAccountOptionsDialog) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showAccountOptionsDialog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String[] stringArray;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        User user = (User) accountSettingsFragment.getEmailViewModel().getMutableText().getValue();
        // No dialog appears without a loaded user and an attached context.
        if (user != null) {
            Context context = accountSettingsFragment.getContext();
            if (context != null) {
                boolean emailVerified = user.getEmailVerified();
                // A verified email gets one option. An unverified email gets that same first
                // option plus a second, so item index 1 exists only for unverified users.
                if (emailVerified) {
                    stringArray = new String[]{accountSettingsFragment.getString(2132018888)};
                } else {
                    // unreachable branch of an exhaustive when
                    if (emailVerified) {
                        throw new NoWhenBranchMatchedException();
                    }
                    stringArray = new String[]{accountSettingsFragment.getString(2132018888), accountSettingsFragment.getString(2132018861)};
                }
                // The dialog title is the user's name, and the index of the selected item goes to
                // the listener built with variant 3.
                new MaterialAlertDialogBuilder(context).setTitle(user.getName()).setItems((CharSequence[]) stringArray, new AccountDialogClickListener(accountSettingsFragment, 3)).show();
            }
        }
        return Unit.INSTANCE;
    }
}
