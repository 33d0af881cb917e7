/*
 * A coroutine step tied to one CollectionsFragment2 whose only effect is to switch the presenter's
 * enabled flag off. create rebinds the same fragment to a new continuation, and the step never
 * suspends.
 */
package app.collections.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HideLoadingAction extends SuspendLambda implements TwoArgFunction {
    public final CollectionsFragment2 fragment;

    public HideLoadingAction(CollectionsFragment2 fragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideLoadingAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets a fresh instance that runs synchronously. The returned result is always
        // Unit.INSTANCE.
        HideLoadingAction action = (HideLoadingAction) create((Unit) scope, (Continuation) completion);
        Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the presenter is touched, so setEnabled is skipped on
        // failure.
        ResultKt.throwOnFailure(result);
        this.fragment.getPresenter().setEnabled(false);
        return Unit.INSTANCE;
    }
}
