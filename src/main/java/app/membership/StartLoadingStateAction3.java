/*
 * A two-argument suspend lambda that posts CoroutineState.Start to the view model's retryTrigger
 * and emits nothing to the collector it receives. invoke copies it with the given continuation
 * through create and runs the copy once, returning Unit.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.Unit;

public final class StartLoadingStateAction3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipViewModel viewModel;

    public StartLoadingStateAction3(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StartLoadingStateAction3(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // A non-collector argument makes the cast throw. Otherwise the collector is discarded by
        // create.
        return ((StartLoadingStateAction3) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The result is the same as StartLoadingAction and StartLoadingStateAction2. A later
        // Success or Error on retryTrigger replaces it.
        this.viewModel.retryTrigger.postValue(CoroutineState.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
