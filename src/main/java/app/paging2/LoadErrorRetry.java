/*
 * Triggers a retry from a load-state view holder. When run, it invokes the holder's action
 * callback only if the captured LoadState is an Error, and does nothing for any other state. The
 * state is fixed at construction and copied by create, so each run acts on the state held when the
 * lambda was built, not on the current one.
 */
package app.paging2;

import kotlin.ResultKt;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadErrorRetry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadState $loadState;
    public final LoadStateViewHolder $retryHandler;

    public LoadErrorRetry(LoadState loadState, LoadStateViewHolder loadStateViewHolder, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$loadState = loadState;
        this.$retryHandler = loadStateViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new LoadErrorRetry(this.$loadState, this.$retryHandler, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming value is cast to Unit, so this lambda must be fed Unit values; anything
        // else throws ClassCastException.
        return ((LoadErrorRetry) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.$loadState instanceof LoadState.Error) {
            this.$retryHandler.getActionCallback().invoke();
        }
        return Unit.INSTANCE;
    }
}
