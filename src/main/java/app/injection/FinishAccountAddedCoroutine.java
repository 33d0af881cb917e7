package app.injection;

import android.app.Activity;

import app.unit.D_2;

import app.util7.MiscUtilsKt;

public final class FinishAccountAddedCoroutine extends sf.i implements Af.m_2 {

    public final AccountSettingsFragment owner;

    public FinishAccountAddedCoroutine(AccountSettingsFragment accountSettingsFragment, qf.d_2 continuation) {
        super(2, continuation);
        this.owner = accountSettingsFragment;
    }

    @Override
    public final qf.d_2 create(Object value, qf.d_2 completion) {
        return new FinishAccountAddedCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance through create; the passed value is ignored, and the
        // body runs with the unit value.
        return ((FinishAccountAddedCoroutine) create((D_2) value, (qf.d_2) continuation)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before any work is done.
        MiscUtilsKt.throwIfFailure(result);
        AccountSettingsFragment accountSettingsFragment = this.owner;
        // The view model is told first, and then the activity result is set.
        accountSettingsFragment.getViewModel().onSaved();
        Activity activity = accountSettingsFragment.getActivity();
        // When detached from its activity, no result is set.
        if (activity != null) {
            activity.setResult(-1);
        }
        return D_2.a;
    }
}
