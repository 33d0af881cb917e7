/*
 * Flow error callback that clears one view model state to null, chosen by switching_field. A value
 * of 0 clears navigationState and any other value clears toastState, the same two states
 * BalanceCollector fills with UserBalance values. invoke builds a fresh instance with the same
 * selector and runs it at once, and the collector and Throwable it receives are cast but not used.
 */
package app.episodedownload;

import app.util4.AppUtils;

public final class StateReportLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int switching_field;
    public final EpisodePurchaseViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both branches rethrow a failed Result first and then post null, and neither suspends.
        switch (this.switching_field) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AppUtils.postIfChanged(this.viewModel.navigationState, null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AppUtils.postIfChanged(this.viewModel.toastState, null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public StateReportLambda(EpisodePurchaseViewModel episodePurchaseViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.switching_field = i;
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the selector carries over, and a selector of 5, for example, is normalized to 1,
        // which still clears toastState.
        int i = this.switching_field;
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        switch (i) {
            case 0:
                // The result of invokeSuspend is dropped and Unit is returned directly.
                new StateReportLambda(this.viewModel, continuation, 0).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                new StateReportLambda(this.viewModel, continuation, 1).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
