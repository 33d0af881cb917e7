/*
 * Marks a SearchViewModel's tags input as CoroutineState.Start. invoke makes a fresh instance
 * through create and runs it at once, and invokeSuspend posts the Start state. Nothing suspends,
 * so the work is done by the time invoke returns.
 */
package app.pribeto;

import kotlin.ResultKt;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class StartLoadingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchViewModel store;

    public StartLoadingAction(kotlin.coroutines.Continuation continuationCallback, SearchViewModel searchViewModel) {
        super(2, continuationCallback);
        this.store = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object flowCollector, kotlin.coroutines.Continuation continuationCallback) {
        return new StartLoadingAction(continuationCallback, this.store);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored. A fresh instance runs synchronously and Unit.INSTANCE is always returned.
        StartLoadingAction startLoadingAction = (StartLoadingAction) create(p1, (kotlin.coroutines.Continuation) p2);
        Unit unitValue = Unit.INSTANCE;
        startLoadingAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the carried exception if a failure result is passed; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        AppUtils.postIfChanged(this.store.getTagsInput(), CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
