/*
 * A two-argument suspend lambda that takes a flow collector and posts CoroutineState.Start to
 * pendingPurchase, not retryTrigger. invoke builds a fresh copy through create and runs it
 * straight away, returning Unit without suspending or emitting.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class StartLoadingStateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipViewModel viewModel;

    public StartLoadingStateAction(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StartLoadingStateAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The argument must be a FlowCollector or the cast throws. The copy made by create does
        // not keep it.
        return ((StartLoadingStateAction) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // UnauthorizedErrorHandler later posts an Unauthorized error to this same holder,
        // replacing the Start state.
        this.viewModel.pendingPurchase.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
