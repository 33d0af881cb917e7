/*
 * Three-argument suspend lambda that turns a caught throwable into a CoroutineState.Error on the
 * view model's filterChangeLive. The error is paired with a DispatchTask built from kind 6, the
 * view model and onError.
 */
package app.feed;

import app.action.DispatchTask;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function1;

public final class FunctionErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final RentalsViewModel viewModel;
    public final Function1 onError;

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        // A new instance holds this call's throwable in its own error field, so the receiving
        // instance's error field is never written.
        FunctionErrorLambda lambda = new FunctionErrorLambda(viewModel, onError, (kotlin.coroutines.Continuation) continuation);
        lambda.error = (Throwable) throwable;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // postValue delivers the Error on the main thread later. The same LiveData receives
        // CoroutineState.Start from the Start lambdas.
        viewModel.filterChangeLive.postValue(new CoroutineState.Error(this.error, new DispatchTask(6, viewModel, onError)));
        return kotlin.Unit.INSTANCE;
    }

    public FunctionErrorLambda(RentalsViewModel rentalsViewModel, Function1 function, kotlin.coroutines.Continuation continuationCallback) {
        super(3, continuationCallback);
        this.viewModel = rentalsViewModel;
        this.onError = function;
    }
}
