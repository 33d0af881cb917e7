/*
 * Suspend lambda that opens CoinChargeInfoSettingsActivity from AccountSettingsFragment. invoke
 * builds a new instance through create, ignoring the Unit argument, runs invokeSuspend right away
 * and returns Unit. Navigation happens only when the fragment's getContext is non-null.
 */
package app.settings.account;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;

public final class CoinChargeInfoNavigator extends SuspendLambda implements TwoArgFunction {

    public final AccountSettingsFragment fragment;

    public CoinChargeInfoNavigator(AccountSettingsFragment accountSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoinChargeInfoNavigator(this.fragment, continuation);
    }

    /**
     * Casting the argument to Unit means any other value type throws ClassCastException before
     * navigation.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        CoinChargeInfoNavigator coinChargeInfoNavigator = (CoinChargeInfoNavigator) create((Unit) value, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coinChargeInfoNavigator.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure.
        ResultKt.throwOnFailure(result);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        Context context = accountSettingsFragment.getContext();
        // Without a context, the Intent cannot be built, so the call does nothing and still
        // returns Unit.
        if (context != null) {
            accountSettingsFragment.startActivity(new Intent(context, (Class<?>) CoinChargeInfoSettingsActivity.class));
        }
        return Unit.INSTANCE;
    }
}
