/*
 * Start step for pribeTo, which also gets Success from PurchaseCollector and Error from
 * PurchaseErrorLambda. Running it posts Start and returns Unit without suspending.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Sets pribeTo to Start. create returns a new instance bound to the same view model, so no
 * instance is reused across invocations.
 */
public final class PurchaseStartLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodePurchaseViewModel viewModel;

    public PurchaseStartLambda(EpisodePurchaseViewModel episodePurchaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming FlowCollector is dropped, and only the continuation is kept.
        return new PurchaseStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj to FlowCollector means a wrong argument type fails with ClassCastException
        // before create runs.
        return ((PurchaseStartLambda) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result; invoke resumes with Unit, so this passes.
        kotlin.ResultKt.throwOnFailure(obj);
        // Start is posted with no payload, as a shared singleton.
        AppUtils.postIfChanged(this.viewModel.pribeTo, CoroutineState.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
