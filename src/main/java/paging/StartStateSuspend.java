/*
 * Suspend block that posts CoroutineState.Start to its LiveData. create ignores the FlowCollector
 * it receives and returns a new instance sharing the LiveData, and invoke then runs it straight
 * through to Unit without suspending.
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

public final class StartStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData state;

    public StartStateSuspend(MutableLiveData mutableLiveData, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.state = mutableLiveData;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The collector in value is dropped; only the LiveData is passed to the new instance.
        return new StartStateSuspend(this.state, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StartStateSuspend) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // postValue queues the update for the main thread, so calling it from a coroutine off the
        // main thread is allowed.
        state.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
