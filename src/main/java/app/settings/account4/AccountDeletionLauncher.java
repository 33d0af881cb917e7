/*
 * Coroutine body, run with a Unit value, that opens the account deletion screen from the
 * withdrawal settings fragment.
 */
package app.settings.account4;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AccountDeletionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsAccountWithdrawalFragment fragment;

    public AccountDeletionLauncher(SettingsAccountWithdrawalFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Each run gets a new instance bound to the same fragment and the given completion, so no
     * state carries over between runs.
     */
    public final Continuation create(Object value, Continuation completion) {
        return new AccountDeletionLauncher(this.fragment, completion);
    }

    /**
     * Creates a fresh instance and runs it straight away with Unit; the passed value must be a
     * Unit, or the cast throws.
     */
    public final Object invoke(Object value, Object completion) { return ((AccountDeletionLauncher)create((Unit)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE); }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any screen is opened.
        kotlin.ResultKt.throwOnFailure(result);
        SettingsAccountWithdrawalFragment it = this.fragment;
        // A fragment that is not attached has no context, so the body returns Unit and opens
        // nothing.
        Context context = it.getContext();
        if (context == null)
            return Unit.INSTANCE;
        // The deletion screen (com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity) is named by
        // class name: the same explicit intent, without waiting on that screen to build.
        it.startActivity(new Intent().setClassName(context, "com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity"));
        // Completes at once with Unit; the body never suspends.
        return Unit.INSTANCE;
    }
}
