/*
 * A coroutine step bound to one CollectionsFragment2. When run, it gives the presenter a new
 * CollectionsEventHandler through select and then turns the presenter's enabled flag off. invoke
 * builds a fresh instance, runs it to completion at once without suspending, and returns Unit.
 */
package app.collections.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearAndHideLoadingAction extends SuspendLambda implements TwoArgFunction {
    public final CollectionsFragment2 fragment;

    public ClearAndHideLoadingAction(CollectionsFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearAndHideLoadingAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast requires the scope argument to be a Unit; any other object throws
        // ClassCastException before the step runs.
        ClearAndHideLoadingAction action = (ClearAndHideLoadingAction) create((Unit) scope, (Continuation) completion);
        Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown here, before either presenter call.
        ResultKt.throwOnFailure(result);
        // select runs first and setEnabled(false) second, so the handler is handed over before the
        // presenter is disabled.
        fragment.getPresenter().select(new CollectionsEventHandler(fragment, 14));
        fragment.getPresenter().setEnabled(false);
        return Unit.INSTANCE;
    }
}
