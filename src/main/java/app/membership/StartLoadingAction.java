/*
 * A two-argument suspend lambda that takes a flow collector and posts CoroutineState.Start to the
 * view model's retryTrigger without emitting anything. invoke copies it through create with the
 * new continuation and runs it at once, so it finishes without suspending.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class StartLoadingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipViewModel viewModel;

    public StartLoadingAction(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StartLoadingAction(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The collector cast throws for any other argument type. create ignores the collector,
        // since this lambda never emits.
        return ((StartLoadingAction) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The Success or Error posted later by this package's collectors and error handlers
        // replaces this Start on retryTrigger.
        this.viewModel.retryTrigger.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
