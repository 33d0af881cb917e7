/*
 * Suspend-lambda that, if the fragment still has a context, registers a new RecentsObserver on the
 * view model and then loads with false, completing without suspending.
 */
package app.fragment3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment fragment;

    public RefreshSuspendLambda(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create binds a fresh copy to the same fragment for each new continuation.
        RefreshSuspendLambda refreshSuspendLambda = new RefreshSuspendLambda(this.fragment, continuation);
        return refreshSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the fragment is read.
        ResultKt.throwOnFailure(obj);
        RecentsFragment fragment = this.fragment;
        // Without a context, nothing is registered or loaded.
        if (fragment.getContext() != null) {
            // The observer is registered before load so it is already in place when loading
            // starts.
            fragment.getViewModel().observe(new RecentsObserver(fragment, 10));
            fragment.getViewModel().load(false);
        }
        return Unit.INSTANCE;
    }
}
