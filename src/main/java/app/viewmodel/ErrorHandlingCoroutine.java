/*
 * Error handler for a flow in EmailVerificationViewModel. It receives the collector, the thrown
 * error and a continuation, and turns the error into an Error state on the view model's
 * mutableState.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function3;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final EmailVerificationViewModel viewModel;

    public ErrorHandlingCoroutine(EmailVerificationViewModel emailVerificationViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = emailVerificationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The collector argument is ignored and a fresh instance keeps only the throwable, so one
        // handler object can serve repeated calls.
        ErrorHandlingCoroutine errorHandlingCoroutine = new ErrorHandlingCoroutine(this.viewModel, (kotlin.coroutines.Continuation) obj3);
        errorHandlingCoroutine.error = (Throwable) obj2;
        Unit unitValue = Unit.INSTANCE;
        errorHandlingCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // postIfChanged receives a CoroutineState.Error wrapping the stored throwable; the
        // remaining constructor arguments are passed as written.
        AppUtils.postIfChanged(this.viewModel.mutableState, new CoroutineState.Error(this.error, null, 2, null));
        return Unit.INSTANCE;
    }
}
