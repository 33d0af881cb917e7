/*
 * Suspend block, run with a FlowCollector as its first argument, that posts CoroutineState.Start
 * to the given LiveData. create ignores the collector and makes a new instance sharing the same
 * LiveData, and invoke runs that instance at once without suspending.
 */
package paging;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class LoadStartStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData state;

    public LoadStartStateSuspend(MutableLiveData mutableLiveData, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = mutableLiveData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // Only the LiveData is carried over; no state from the collector is kept.
        return new LoadStartStateSuspend(this.state, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStartStateSuspend) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // postValue passes the update on to the main thread, so this can run on a background
        // coroutine thread.
        this.state.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
