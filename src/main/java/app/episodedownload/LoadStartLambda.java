/*
 * Flow start callback that posts CoroutineState.Start to the view model's balanceState and returns
 * Unit without suspending.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodePurchaseViewModel viewModel;

    public LoadStartLambda(EpisodePurchaseViewModel episodePurchaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Binds a new instance to the same view model and the given continuation, and the flow
        // collector passed in is dropped.
        return new LoadStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to FlowCollector before being discarded, so anything else
        // fails here with ClassCastException.
        return ((LoadStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // LoadErrorLambda writes its Error to this same balanceState.
        AppUtils.postIfChanged(this.viewModel.balanceState, CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
