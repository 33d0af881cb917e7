/*
 * Suspend-lambda that calls the fragment view model's load with true, the counterpart of
 * HideProgressSuspendLambda's false, and finishes in one step.
 */
package app.fragment3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowProgressSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment fragment;

    public ShowProgressSuspendLambda(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per continuation keeps each run independent while sharing the fragment.
        ShowProgressSuspendLambda showProgressSuspendLambda = new ShowProgressSuspendLambda(this.fragment, continuation);
        return showProgressSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because the first argument is cast to Unit, only Unit or null may be passed.
        return ((ShowProgressSuspendLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before load is called.
        ResultKt.throwOnFailure(obj);
        this.fragment.getViewModel().load(true);
        return Unit.INSTANCE;
    }
}
