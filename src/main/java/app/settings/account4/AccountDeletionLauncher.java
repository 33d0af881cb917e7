package app.settings.account4;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;

import app.unit.D_2;

import app.continuation.d_2;

import app.coroutine3.i;

/**
 * Coroutine body that opens account deletion settings from the withdrawal fragment.
 */
public final class AccountDeletionLauncher extends i implements Function2 {

    public final SettingsAccountWithdrawalFragment fragment;

    public AccountDeletionLauncher(SettingsAccountWithdrawalFragment fragment, d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Each invoke builds a fresh instance bound to the same fragment.
     */
    public final d_2 create(Object value, d_2 completion) {
        return new AccountDeletionLauncher(this.fragment, completion);
    }

    public final Object invoke(Object value, Object completion) { return ((AccountDeletionLauncher)create((D_2)value, (d_2)completion)).invokeSuspend(D_2.a); }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(result);
        SettingsAccountWithdrawalFragment it = this.fragment;
        Context context = it.getContext();
        // A fragment with no context cannot start an activity, so it finishes without doing
        // anything.
        if (context == null)
            return D_2.a;
        it.startActivity(new Intent(context, AccountDeletionSettingsActivity.class));
        return D_2.a;
    }
}
