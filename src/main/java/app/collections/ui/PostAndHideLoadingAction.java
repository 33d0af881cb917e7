/*
 * A coroutine step bound to one CollectionsFragment2. It gives the presenter a new
 * CollectionsEventHandler through choose and then disables the presenter. invoke creates a new
 * instance per call and runs it synchronously to its Unit result.
 */
package app.collections.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PostAndHideLoadingAction extends SuspendLambda implements TwoArgFunction {
    public final CollectionsFragment2 fragment;

    public PostAndHideLoadingAction(CollectionsFragment2 fragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostAndHideLoadingAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PostAndHideLoadingAction action = (PostAndHideLoadingAction) create((Unit) scope, (Continuation) completion);
        Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure wrapped in result is rethrown here, so neither presenter call happens.
        ResultKt.throwOnFailure(result);
        // This differs from ClearAndHideLoadingAction only in calling choose instead of select and
        // passing 16 instead of 14.
        this.fragment.getPresenter().choose(new CollectionsEventHandler(this.fragment, 16));
        this.fragment.getPresenter().setEnabled(false);
        return Unit.INSTANCE;
    }
}
