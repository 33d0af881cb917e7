/*
 * Suspend lambda that, when run, opens SettingsAccountAddedInformationActivity through the
 * launcher held by an AccountSettingsFragment. create gives each run a fresh instance bound to the
 * same fragment, invoke feeds it Unit, and invokeSuspend finishes in a single step without
 * suspending.
 */
package accountsettings;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AccountInfoLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of both the Context and the launcher, read only when the lambda runs.
     */
    public final AccountSettingsFragment fragment;

    public AccountInfoLaunchCoroutine(AccountSettingsFragment accountSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AccountInfoLaunchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to Unit, so anything other than Unit or null throws
        // ClassCastException.
        return ((AccountInfoLaunchCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        // With a null context nothing is launched and the lambda still returns Unit.
        if (context != null) {
            int defaultValue = SettingsAccountAddedInformationActivity.defaultValue;
            Intent intent = new Intent(context, (Class<?>) SettingsAccountAddedInformationActivity.class);
            this.fragment.launcher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
