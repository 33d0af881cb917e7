/*
 * Coroutine body that sends the account settings user to the right password screen. invoke builds
 * a fresh instance bound to the given continuation and runs its body at once. The body reads the
 * current user from the fragment's email view model and never suspends. Social-only users go to
 * password registration through a result launcher, and all others go to password change through a
 * plain startActivity.
 */
package app.settings.account2;

import kotlin.ResultKt;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.lorvarix.library.data.core.user.User;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;

import kotlin.NoWhenBranchMatchedException;

public final class NavigatePasswordSettings extends SuspendLambda implements TwoArgFunction {
    public final AccountSettingsFragment fragment;

    /**
     * Arity 2 tells the SuspendLambda base how many arguments invoke takes, counting the
     * continuation.
     */
    public NavigatePasswordSettings(AccountSettingsFragment accountSettingsFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new NavigatePasswordSettings(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit. create copies only the fragment, so each invocation has
        // its own continuation.
        NavigatePasswordSettings navigatePasswordSettings = (NavigatePasswordSettings) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigatePasswordSettings.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result; on the normal path it is the Unit
        // passed from invoke.
        ResultKt.throwOnFailure(obj);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        User user = (User) accountSettingsFragment.getEmailViewModel().getMutableText().getValue();
        // Nothing happens when no user is loaded yet or the fragment has no context.
        if (user != null) {
            Context context = accountSettingsFragment.getContext();
            if (context != null) {
                boolean socialOnly = user.getSocialOnly();
                if (socialOnly) {
                    int i = AccountPasswordRegistrationSettingsActivity.DEFAULT_MODE;
                    Intent intent = new Intent(context, AccountPasswordRegistrationSettingsActivity.class);
                    // Registration is launched for a result, so the callback of the fragment's
                    // third launcher receives the outcome.
                    accountSettingsFragment.thirdResultLauncher.launch(intent);
                } else {
                    // unreachable branch of an exhaustive when
                    if (socialOnly) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int i2 = AccountPasswordChangeSettingsActivity.DEFAULT_CODE;
                    // Password change is started without a result, so nothing comes back from this
                    // screen.
                    accountSettingsFragment.startActivity(new Intent(context, AccountPasswordChangeSettingsActivity.class));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
