/*
 * Coroutine body that retries whatever failed in a RefreshViewHolder. The holder's error field is
 * read when the body runs, not when the lambda is made, so a run after the error has cleared does
 * nothing.
 */
package app.collections.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RetrySuspendLambda extends SuspendLambda implements TwoArgFunction {
    public final RefreshViewHolder this$0;

    public RetrySuspendLambda(RefreshViewHolder refreshViewHolder, Continuation continuationCallback) {
        // Arity 2: the ignored input plus the continuation.
        super(2, continuationCallback);
        this.this$0 = refreshViewHolder;
    }

    @Override // app.coroutine3.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        // Keeps the same holder, so every copy reads that holder's latest error.
        return new RetrySuspendLambda(this.this$0, completion);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The Unit argument is ignored; the body runs at once with Unit as its result.
        return ((RetrySuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // app.coroutine3.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineState.Error error = this.this$0.error;
        // No error, or an error without a retry function, leaves the body doing nothing but
        // returning Unit.
        if (error != null) {
            kotlin.jvm.functions.Function0 retry = error.getRetry();
            if (retry != null) {
                retry.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
