/*
 * Two-argument suspend lambda that reloads the view model. invoke makes a new instance through
 * create, which discards the flow collector, then runs invokeSuspend at once with Unit. Each call
 * therefore triggers one loadData and returns Unit.
 */
package comic.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RetryCoroutine extends SuspendLambda implements TwoArgFunction {
    public final SyncViewModel viewModel;

    public RetryCoroutine(SyncViewModel syncViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = syncViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The first argument is not kept: only the view model carries over to the new instance.
        return new RetryCoroutine(this.viewModel, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        RetryCoroutine retryCoroutine = (RetryCoroutine) create((FlowCollector) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        retryCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs synchronously inside the caller, so any exception from loadData propagates out of
        // invoke.
        this.viewModel.loadData();
        return Unit.INSTANCE;
    }
}
