/*
 * Two-argument suspend lambda that shows the password-change activity's progress dialog when
 * invoked. invoke treats its first argument as a FlowCollector and builds a fresh instance through
 * create with the same view model. It then runs invokeSuspend on it right away with Unit, so the
 * dialog shows synchronously and the call returns Unit without suspending.
 */
package app.settings.password;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.comics.filter.ProgressDialog;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;

public final class ShowPasswordLoadingCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PasswordViewModel passwordViewModel;

    public ShowPasswordLoadingCoroutine(PasswordViewModel passwordViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.passwordViewModel = passwordViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new ShowPasswordLoadingCoroutine(this.passwordViewModel, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ShowPasswordLoadingCoroutine showPasswordLoadingCoroutine = (ShowPasswordLoadingCoroutine) create((FlowCollector) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        showPasswordLoadingCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view is read from the view model at run time, and with no attached view nothing is
        // shown. The dialog comes from the activity's passwordLazy, so it is made on first use and
        // reused afterwards.
        PasswordView passwordView = (PasswordView) this.passwordViewModel.viewHolder;
        if (passwordView != null) {
            ((ProgressDialog) ((AccountPasswordChangeSettingsActivity) passwordView).passwordLazy.getValue()).show();
        }
        return Unit.INSTANCE;
    }
}
