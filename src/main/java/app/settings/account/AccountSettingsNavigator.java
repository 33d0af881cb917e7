/*
 * Suspend lambda that opens SettingsAccountActivity from AccountSettingsFragment. Each invoke
 * creates a fresh instance, drops the Unit argument, runs invokeSuspend at once and returns Unit.
 * No activity is started when the fragment has no context.
 */
package app.settings.account;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import app.coroutine.TwoArgFunction;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContextWrapper;

import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;

public final class AccountSettingsNavigator extends SuspendLambda implements TwoArgFunction {

    public final AccountSettingsFragment fragment;

    public AccountSettingsNavigator(AccountSettingsFragment accountSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccountSettingsNavigator(this.fragment, continuation);
    }

    /**
     * The value must be Unit, otherwise the cast throws ClassCastException. invokeSuspend never
     * suspends, so its return value is not needed.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        AccountSettingsNavigator accountSettingsNavigator = (AccountSettingsNavigator) create((Unit) value, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        accountSettingsNavigator.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any navigation is attempted.
        ResultKt.throwOnFailure(result);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        // A null context means nothing is started, and the lambda still completes with Unit.
        Context context = accountSettingsFragment.getContext();
        if (context != null) {
            // HiltSettingsFragment.getContext returns only null or its ContextWrapper, so
            // this cast holds inside the null check.
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // The Intent is built from the wrapped context rather than from the raw host context.
            accountSettingsFragment.startActivity(new Intent(contextWrapper, (Class<?>) SettingsAccountActivity.class));
        }
        return Unit.INSTANCE;
    }
}
