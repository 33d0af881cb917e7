/*
 * Same shape as ErrorStateLambda, but posts CoroutineState.Error built from the throwable handed
 * to invoke to the view model's completion LiveData using postValue.
 */
package app.home5;

import kotlin.ResultKt;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final HomeViewModel viewModel;

    public ErrorSuspendLambda(HomeViewModel homeViewModel, Continuation continuationCallback) {
        super(3, continuationCallback);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        // The throwable is stored on a new instance, so separate calls never share the error
        // field.
        ErrorSuspendLambda errorSuspendLambda = new ErrorSuspendLambda(this.viewModel, (Continuation) obj3);
        errorSuspendLambda.error = th;
        Unit unit = Unit.INSTANCE;
        errorSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LiveData.postValue can be called from any thread and posts each Error even when an equal
        // one was posted before.
        this.viewModel.completionLiveData.postValue(new CoroutineState.Error(this.error, null));
        return Unit.INSTANCE;
    }
}
