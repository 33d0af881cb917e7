/*
 * Suspend lambda that starts the coin expiration screen from AccountSettingsFragment. The Intent
 * comes from CoinExpirationIntents.INSTANCE.createIntent. As with the other navigators, invoke
 * creates a new instance, runs it synchronously and returns Unit.
 */
package app.settings.account;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coin.ui.CoinExpirationIntents;

import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

public final class CoinExpirationNavigator extends SuspendLambda implements TwoArgFunction {

    public final AccountSettingsFragment fragment;

    public CoinExpirationNavigator(AccountSettingsFragment accountSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoinExpirationNavigator(this.fragment, continuation);
    }

    /**
     * Any argument that is not Unit fails the cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        CoinExpirationNavigator coinExpirationNavigator = (CoinExpirationNavigator) create((Unit) value, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coinExpirationNavigator.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the context is read.
        ResultKt.throwOnFailure(result);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        Context context = accountSettingsFragment.getContext();
        // startActivity is reached only when getContext is non-null, so the Intent factory always
        // receives a context.
        if (context != null) {
            accountSettingsFragment.startActivity(CoinExpirationIntents.INSTANCE.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
