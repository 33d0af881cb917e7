/*
 * Posts CoroutineState.Start to balanceState when a flow starts, and RetryErrorLambda writes its
 * Error to the same state.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RetryStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodePurchaseViewModel viewModel;

    public RetryStartLambda(EpisodePurchaseViewModel episodePurchaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores the collector and returns an instance tied to the supplied continuation
        // and this view model.
        return new RetryStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a FlowCollector, because the cast runs first and fails with
        // ClassCastException otherwise.
        return ((RetryStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on a failed Result; it is resumed here with Unit, so it continues.
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.postIfChanged(this.viewModel.balanceState, CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
