/*
 * Clears one of two view-model states by posting null, with the target picked by an index fixed at
 * construction. invoke takes three arguments, builds a fresh instance carrying the same index and
 * view model plus the continuation from the third argument, and runs its body at once. The body
 * never suspends and returns Unit. Index 0 targets coinState and any other index targets
 * freeTimerState, the same routing BalanceCollector uses.
 */
package app.episode;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;

public final class ClearStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int index;
    public final ComicEpisodeViewModel viewModel;

    public ClearStateCoroutine(ComicEpisodeViewModel viewModel, kotlin.coroutines.Continuation continuation, int index) {
        super(3, continuation);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        int index = this.index;
        ComicEpisodeViewModel viewModel = this.viewModel;
        // The first argument must be castable to FlowCollector or this throws, even though it is not used
        // afterwards.
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) value1;
        // The second argument is never read, and only the third, taken as the continuation,
        // reaches the new instance.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) value3;
        switch (index) {
            case 0: {
                ClearStateCoroutine coro = new ClearStateCoroutine(viewModel, continuation, 0);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                coro.invokeSuspend(result);
                return result;
            }
            default: {
                // Any index other than 0 becomes 1 in the copy, which still selects the default
                // branch.
                ClearStateCoroutine coro = new ClearStateCoroutine(viewModel, continuation, 1);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                coro.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit suspendedResult = kotlin.Unit.INSTANCE;
        ComicEpisodeViewModel viewModel = this.viewModel;
        switch (index) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Checks the resume value through MiscUtilsKt.throwIfFailure first, so if that
                // throws, nothing is posted.
                MiscUtilsKt.throwIfFailure(result);
                AppUtils.postIfChanged(viewModel.coinState, null);
                return suspendedResult;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                MiscUtilsKt.throwIfFailure(result);
                AppUtils.postIfChanged(viewModel.freeTimerState, null);
                return suspendedResult;
            }
        }
    }
}
