package app.settings.account;

import app.continuation.Continuation;

import app.coroutine.TwoArgFunction;

import app.coroutine3.SuspendLambda;

import app.hilt.FragmentContextWrapper;

import app.unit.UnitValue;

import app.util7.MiscUtilsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.settings.account.information.SettingsAccountActivity;

/**
 * Handles a Unit event by opening the account information settings screen.
 */
public final class AccountSettingsNavigator extends SuspendLambda implements TwoArgFunction {

    public final AccountSettingsFragment fragment;

    public AccountSettingsNavigator(AccountSettingsFragment accountSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The event value carries no data and is dropped.
        return new AccountSettingsNavigator(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AccountSettingsNavigator accountSettingsNavigator = (AccountSettingsNavigator) create((UnitValue) value, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        // Runs synchronously; the body never suspends.
        accountSettingsNavigator.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        Context context = accountSettingsFragment.getContext();
        // Navigation is skipped when no context is available.
        if (context != null) {
            // HiltSettingsFragment.getContext returns only null or its FragmentContextWrapper, so
            // this cast holds inside the null check.
            FragmentContextWrapper contextWrapper = (FragmentContextWrapper) context;
            accountSettingsFragment.startActivity(new Intent(contextWrapper, (Class<?>) SettingsAccountActivity.class));
        }
        return UnitValue.INSTANCE;
    }
}
