/*
 * Suspend lambda that, invoked with a Boolean, hands account-removal work to
 * SignOutStepsKt.removeAccount for the captured view model. invoke makes a fresh copy bound to the
 * same view model and runs its invokeSuspend. invokeSuspend reads the AccountManager through
 * accountReader and checks accountStore for null. It then passes a FlowAdapter around
 * EmitFalseOnSubscribe, plus the manager, to removeAccount, and that call's return value becomes
 * the lambda's result.
 */
package app.auth4;

import android.accounts.AccountManager;

import app.account3.EmitFalseOnSubscribe;
import app.flow.FlowAdapter;
import app.util7.MiscUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountManagerCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSessionViewModel repository;

    public AccountManagerCheckLambda(UserSessionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountManagerCheckLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be a non-null Boolean: any other type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        boolean flag = ((Boolean) value).booleanValue();
        Continuation completion = (Continuation) continuation;
        // create ignores its first argument, so the new instance carries only the view model and
        // the completion; invokeSuspend then starts with Unit as a successful result.
        return ((AccountManagerCheckLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(object);
        UserSessionViewModel viewModel = this.repository;
        AccountManager accountManager = viewModel.accountReader.getAccountManager();
        // getClass() on a null accountStore throws NullPointerException, and the Class it returns
        // is discarded, so the line acts only as a non-null check.
        viewModel.accountStore.getClass();
        // There is no suspension point, so this never returns COROUTINE_SUSPENDED.
        // The account stream as accountFlow (app.collections3) builds it: one false, then the removal.
        return SignOutStepsKt.removeAccount(
                new FlowAdapter((collector, cont) -> new EmitFalseOnSubscribe().subscribe((FlowCollector) collector, cont)),
                accountManager);
    }
}
