/*
 * Reports a flow failure to a SearchViewModel. invoke takes the Throwable as its second argument,
 * builds a fresh instance carrying it and runs it at once. That run wraps the error in
 * CoroutineState.Error and passes it to the view model's tags input through
 * AppUtils.postIfChanged.
 */
package app.pribeto;

import kotlin.ResultKt;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import lambdas.OwnerLambda;

import kotlin.Unit;

public final class ErrorStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final SearchViewModel store;

    public ErrorStateAction(kotlin.coroutines.Continuation continuationCallback, SearchViewModel searchViewModel) {
        super(3, continuationCallback);
        this.store = searchViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument is never read; only the Throwable and the continuation are used.
        Throwable th = (Throwable) p2;
        kotlin.coroutines.Continuation continuationCallback = (kotlin.coroutines.Continuation) p3;
        ErrorStateAction errorStateAction = new ErrorStateAction(continuationCallback, this.store);
        errorStateAction.error = th;
        Unit unitValue = Unit.INSTANCE;
        errorStateAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend1Explicit = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; invoke always passes Unit, so that never
        // happens on that path.
        ResultKt.throwOnFailure(result);
        Throwable th = this.error;
        SearchViewModel searchViewModel = this.store;
        AppUtils.postIfChanged(searchViewModel.getTagsInput(), new CoroutineState.Error(th, new OwnerLambda(searchViewModel, 3)));
        return Unit.INSTANCE;
    }
}
