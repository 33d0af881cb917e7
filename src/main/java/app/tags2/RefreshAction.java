/*
 * Coroutine block with no suspension point that asks the list fragment's view model to refresh.
 * invoke creates a copy bound to the given continuation, runs it at once and returns Unit.
 */
package app.tags2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RefreshAction extends SuspendLambda implements TwoArgFunction {
    public final TagListFragment fragment;

    public RefreshAction(TagListFragment fragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new RefreshAction(this.fragment, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and otherwise ignored.
        RefreshAction refreshAction = (RefreshAction) create((Unit) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        refreshAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result rethrows here, so no refresh starts.
        ResultKt.throwOnFailure(obj);
        // The view model is read when the body runs, not when the block is built.
        this.fragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
