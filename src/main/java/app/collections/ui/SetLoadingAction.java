/*
 * A coroutine step bound to one CollectionsFragment2 that turns the presenter's enabled flag on.
 * It is the only action in this package that passes true to setEnabled.
 */
package app.collections.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetLoadingAction extends SuspendLambda implements TwoArgFunction {
    public final CollectionsFragment2 fragment;

    public SetLoadingAction(CollectionsFragment2 fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance shares the fragment but takes the given completion; value is ignored.
        return new SetLoadingAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance is made per call. The scope passed in must be a Unit, or the cast
        // throws ClassCastException.
        SetLoadingAction action = (SetLoadingAction) create((Unit) scope, (Continuation) completion);
        Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure held in result is rethrown here, and setEnabled(true) is then skipped.
        ResultKt.throwOnFailure(result);
        fragment.getPresenter().setEnabled(true);
        return Unit.INSTANCE;
    }
}
