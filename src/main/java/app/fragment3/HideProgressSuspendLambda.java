/*
 * Suspend-lambda that, when run, calls the fragment view model's load with false and finishes at
 * once without suspending.
 */
package app.fragment3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class HideProgressSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment fragment;

    public HideProgressSuspendLambda(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a fresh instance bound to the same fragment and the new
        // continuation, so the lambda can be started many times.
        HideProgressSuspendLambda hideProgressSuspendLambda = new HideProgressSuspendLambda(fragment, continuation);
        return hideProgressSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and otherwise ignored; invokeSuspend always receives
        // Unit.
        return ((HideProgressSuspendLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the view model is touched.
        ResultKt.throwOnFailure(obj);
        fragment.getViewModel().load(false);
        return Unit.INSTANCE;
    }
}
