/*
 * A two-argument suspend lambda that takes a flow collector and posts CoroutineState.Start to
 * retryTrigger, just as StartLoadingAction and StartLoadingStateAction3 do. invoke builds a copy
 * bound to the given continuation and runs it once, returning Unit.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class StartLoadingStateAction2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipViewModel viewModel;

    public StartLoadingStateAction2(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartLoadingStateAction2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Casting to FlowCollector throws for other argument types. The collector is then dropped
        // because nothing is emitted.
        return ((StartLoadingStateAction2) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The Success or Error posted later by the collectors and handlers in this package
        // overwrites this Start.
        this.viewModel.retryTrigger.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
