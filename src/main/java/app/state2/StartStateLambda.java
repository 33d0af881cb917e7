/*
 * Marks the banner state as Start. create discards its first argument and returns a fresh instance
 * that holds the same view model, so instances are not reused between runs. invoke chains create
 * with an immediate invokeSuspend call. That call rethrows a failed result and then posts Start
 * through AppUtils.postIfChanged, which skips the post when the state already holds it.
 */
package app.state2;

import kotlin.jvm.functions.Function2;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body taking two arguments that marks the banner state as Start. It never suspends, so
 * it always returns Unit.INSTANCE directly.
 */
public final class StartStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerViewModel viewModel;

    public StartStateLambda(BannerViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument, the flow collector, is not stored because the body does not use it.
        return new StartStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        return ((StartStateLambda) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so Start is posted only for a successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.viewModel.stateMutable, CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
