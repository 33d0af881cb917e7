/*
 * Coroutine body that completes an account-added flow for an AccountSettingsFragment. It tells the
 * fragment's view model the data was saved and sets the host activity's result to RESULT_OK,
 * finishing in one step with no suspension point.
 */
package app.injection;

import android.app.Activity;

import kotlin.Unit;

import app.util7.MiscUtilsKt;

public final class FinishAccountAddedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AccountSettingsFragment owner;

    public FinishAccountAddedCoroutine(AccountSettingsFragment accountSettingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = accountSettingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start builds a new instance bound to the same fragment; the incoming value is not
        // kept.
        return new FinishAccountAddedCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Unit, so callers must pass Unit or null.
        return ((FinishAccountAddedCoroutine) create((Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is checked before any side effect, so onSaved and setResult run only
        // if this call returns normally.
        MiscUtilsKt.throwIfFailure(result);
        AccountSettingsFragment accountSettingsFragment = this.owner;
        accountSettingsFragment.getViewModel().onSaved();
        Activity activity = accountSettingsFragment.getActivity();
        // A fragment no longer attached has no activity, and then only onSaved runs.
        if (activity != null) {
            activity.setResult(-1);
        }
        return Unit.INSTANCE;
    }
}
