package app.pribeto;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.unit.D_2;

public final class StartLoadingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final SearchViewModel store;

    public StartLoadingAction(kotlin.coroutines.Continuation continuationCallback, SearchViewModel searchViewModel) {
        // Arity 2 matches invoke(p1, p2).
        super(2, continuationCallback);
        this.store = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object flowCollector, kotlin.coroutines.Continuation continuationCallback) {
        return new StartLoadingAction(continuationCallback, this.store);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored. A fresh instance runs synchronously and D_2.a is always returned.
        StartLoadingAction startLoadingAction = (StartLoadingAction) create(p1, (kotlin.coroutines.Continuation) p2);
        D_2 unitValue = D_2.a;
        startLoadingAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Start is posted only if this returns normally; otherwise the exception propagates.
        MiscUtilsKt.throwIfFailure(result);
        AppUtils.postIfChanged(this.store.tagsInput, CoroutineState.Start.INSTANCE);
        return D_2.a;
    }
}
