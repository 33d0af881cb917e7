/*
 * Suspend block that turns off retry in the view model of an EpisodePurchaseDialog2; invoke
 * expects Unit as its first argument, creates a fresh instance through create and runs it once.
 */
package app.comic.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ResetPurchaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EpisodePurchaseDialog2 viewModel;

    public ResetPurchaseLambda(EpisodePurchaseDialog2 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetPurchaseLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not Unit throws ClassCastException before anything runs.
        ResetPurchaseLambda lambda = (ResetPurchaseLambda) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // false is written unconditionally, so running this block again leaves retry disabled;
        // nothing here re-enables it.
        this.viewModel.getViewModel().setRetryEnabled(false);
        return Unit.INSTANCE;
    }
}
