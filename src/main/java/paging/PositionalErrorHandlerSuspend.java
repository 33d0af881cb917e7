/*
 * Error handler for a range load on PagedDataSource. invoke reads the error from its second
 * argument, makes a new instance that carries it along with the stored load parameters, and runs
 * it at once. That instance posts a CoroutineState.Error whose retry action relaunches the same
 * range.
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

public final class PositionalErrorHandlerSuspend extends SuspendLambda implements ThreeArgFunction {
    public final Function2 loader;
    public Throwable error;
    public final MutableLiveData state;
    public final PagedDataSource source;
    public final int startPosition;
    public final int pageSize;

    public PositionalErrorHandlerSuspend(int i, final int i2, Function2 loader, PagedDataSource pagedDataSource, MutableLiveData mutableLiveData, Continuation continuationCallback) {
        // The arity is always 3, while the first constructor argument becomes the start position
        // of the range to retry.
        super(3, continuationCallback);
        this.state = mutableLiveData;
        this.source = pagedDataSource;
        this.startPosition = i;
        this.pageSize = i2;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        Continuation continuationCallback = (Continuation) obj3;
        // The flow collector in the first argument is not used; each error gets its own instance,
        // so the error field is never shared.
        PositionalErrorHandlerSuspend handler = new PositionalErrorHandlerSuspend(this.startPosition, this.pageSize, this.loader, this.source, this.state, continuationCallback);
        handler.error = th;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        // Kind 1 sends the retry down LoadLaunchTask's PagedDataSource branch, which launches
        // PagedRangeLoadSuspend with the same start position, page size and loader.
        this.state.postValue(new CoroutineState.Error(th, new LoadLaunchTask(this.source, this.state, this.startPosition, this.pageSize, this.loader, 1)));
        return Unit.INSTANCE;
    }
}
