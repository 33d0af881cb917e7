/*
 * Suspend lambda that opens MembershipSettingsActivity from AccountSettingsFragment. invoke makes
 * a new instance with create, ignores the Unit argument, runs invokeSuspend synchronously and
 * returns Unit. The activity starts only if the fragment currently has a context.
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

import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity;

public final class MembershipSettingsNavigator extends SuspendLambda implements TwoArgFunction {

    public final AccountSettingsFragment fragment;

    public MembershipSettingsNavigator(AccountSettingsFragment accountSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MembershipSettingsNavigator(this.fragment, continuation);
    }

    /**
     * The argument is cast to Unit, so passing anything else throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        MembershipSettingsNavigator membershipSettingsNavigator = (MembershipSettingsNavigator) create((Unit) value, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        membershipSettingsNavigator.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, its exception is rethrown here.
        ResultKt.throwOnFailure(result);
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        Context context = accountSettingsFragment.getContext();
        // A null context, for example when getContext returns null, skips startActivity, and Unit
        // is still returned.
        if (context != null) {
            accountSettingsFragment.startActivity(new Intent(context, (Class<?>) MembershipSettingsActivity.class));
        }
        return Unit.INSTANCE;
    }
}
