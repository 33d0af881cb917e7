/*
 * Error callback for a flow that wraps the Throwable in a CoroutineState.Error on balanceState.
 * Its retry runs onBuyClick through ViewModelAction selector 4.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RetryErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final EpisodePurchaseViewModel viewModel;

    public RetryErrorLambda(EpisodePurchaseViewModel episodePurchaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        // Each call gets a new instance holding its own error, and the FlowCollector in obj is
        // unused.
        RetryErrorLambda retryErrorLambda = new RetryErrorLambda(this.viewModel, (kotlin.coroutines.Continuation) obj3);
        retryErrorLambda.error = th;
        return retryErrorLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if resumed with a failed Result; invoke supplies Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        // Selectors 4 and 5 are the two that call onBuyClick, and the rest reload episodes or the
        // comic.
        AppUtils.postIfChanged(episodePurchaseViewModel.balanceState, new CoroutineState.Error(th, new ViewModelAction(episodePurchaseViewModel, 4)));
        return kotlin.Unit.INSTANCE;
    }
}
