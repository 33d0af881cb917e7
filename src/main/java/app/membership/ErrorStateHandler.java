/*
 * A suspend lambda that takes a collector and a throwable and reports the failure as a
 * CoroutineState.Error on the view model's retryTrigger. Nothing is emitted to the collector.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class ErrorStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final MembershipViewModel viewModel;

    public ErrorStateHandler(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        ErrorStateHandler errorStateHandler = new ErrorStateHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        // The throwable goes on a new instance because invokeSuspend only receives the resume
        // result. The collector argument is dropped.
        errorStateHandler.error = (Throwable) throwable;
        return errorStateHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Throwable throwable = this.error;
        // postValue lets this run off the main thread. Observers get the error on a later
        // main-thread pass, and if several values are posted before then, they see only the last.
        this.viewModel.retryTrigger.postValue(new CoroutineState.Error(throwable, null));
        return Unit.INSTANCE;
    }
}
