/*
 * Error handler for a range load on CoroutinePositionalDataSource. invoke takes the thrown error
 * as its second argument, builds a new instance with the same load parameters, and runs it at
 * once. That instance posts a CoroutineState.Error whose retry action is a LoadLaunchTask that
 * reloads the same start position and page size.
 */
package paging;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine.ThreeArgFunction;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ErrorHandlerSuspend extends SuspendLambda implements ThreeArgFunction {
    public Throwable error;
    public final Function2 loader;
    public final MutableLiveData state;
    public final CoroutinePositionalDataSource source;
    public final int startPosition;
    public final int pageSize;

    public ErrorHandlerSuspend(int i, final int i2, Function2 loader, CoroutinePositionalDataSource coroutinePositionalDataSource, MutableLiveData mutableLiveData, Continuation continuationCallback) {
        // The arity passed up is always 3; the first constructor argument is used as the start
        // position, not as the arity.
        super(3, continuationCallback);
        this.state = mutableLiveData;
        this.source = coroutinePositionalDataSource;
        this.startPosition = i;
        this.pageSize = i2;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        Continuation continuationCallback = (Continuation) obj3;
        // The first argument, the flow collector, is ignored; a new instance per error keeps each
        // error in its own field.
        ErrorHandlerSuspend handler = new ErrorHandlerSuspend(this.startPosition, this.pageSize, this.loader, this.source, this.state, continuationCallback);
        handler.error = th;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        // Kind 0 makes the retry cast the source to CoroutinePositionalDataSource and launch
        // RangeLoadSuspend again with the same start position, page size and loader.
        this.state.postValue(new CoroutineState.Error(th, new LoadLaunchTask(this.source, this.state, this.startPosition, this.pageSize, this.loader, 0)));
        return Unit.INSTANCE;
    }
}
