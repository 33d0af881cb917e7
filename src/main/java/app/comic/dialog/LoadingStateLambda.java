/*
 * Suspend block that marks the EpisodePurchaseDialog's view model as empty; invoke creates a fresh
 * instance and runs it once, and the incoming value must be Unit or the cast fails.
 */
package app.comic.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoadingStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EpisodePurchaseDialog viewModel;

    public LoadingStateLambda(EpisodePurchaseDialog viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadingStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        LoadingStateLambda lambda = (LoadingStateLambda) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // TRUE is set whatever the current purchase data is; PurchaseStateLambda is the block that
        // can set FALSE.
        this.viewModel.getViewModel().setEmptyState(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
