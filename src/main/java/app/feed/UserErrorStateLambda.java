/*
 * Three-argument suspend lambda that turns a caught throwable into a CoroutineState.Error on the
 * view model's filterChangeLive. The error is paired with a DispatchTask built from kind 5, the
 * view model and the RentalObserver held in user.
 */
package app.feed;

import app.rental.ui.RentalObserver;
import app.action.DispatchTask;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class UserErrorStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final RentalsViewModel viewModel;
    public final RentalObserver user;

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        // A new instance per call holds this call's throwable in its own error field. The field of
        // the receiving instance is never written.
        UserErrorStateLambda lambda = new UserErrorStateLambda(viewModel, user, (kotlin.coroutines.Continuation) continuation);
        lambda.error = (Throwable) throwable;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // postValue delivers the Error on the main thread later. UserErrorHandlerLambda posts the
        // same shape with kind 7.
        viewModel.filterChangeLive.postValue(new CoroutineState.Error(this.error, new DispatchTask(5, viewModel, user)));
        return kotlin.Unit.INSTANCE;
    }

    public UserErrorStateLambda(RentalsViewModel rentalsViewModel, RentalObserver rentalObserver, kotlin.coroutines.Continuation continuationCallback) {
        super(3, continuationCallback);
        this.viewModel = rentalsViewModel;
        this.user = rentalObserver;
    }
}
