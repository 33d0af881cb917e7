/*
 * Supplies the Error case for pribeTo, whose Start comes from PurchaseStartLambda and whose
 * Success comes from PurchaseCollector. The retry stays bound to the view model that failed.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Error handler for the comic flow. It posts an Error to pribeTo, and that error's retry
 * reloads episodes through selector 0.
 */
public final class PurchaseErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final EpisodePurchaseViewModel viewModel;

    public PurchaseErrorLambda(EpisodePurchaseViewModel episodePurchaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        // A fresh instance per call keeps each Throwable separate, and the collector in obj is not
        // used.
        PurchaseErrorLambda purchaseErrorLambda = new PurchaseErrorLambda(this.viewModel, (kotlin.coroutines.Continuation) obj3);
        purchaseErrorLambda.error = th;
        return purchaseErrorLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failed Result; invoke resumes with Unit, so execution
        // continues.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        // In ViewModelAction, selectors 3 and 6 lead to loadEpisodes just as 0 does.
        AppUtils.postIfChanged(episodePurchaseViewModel.pribeTo, new CoroutineState.Error(th, new ViewModelAction(episodePurchaseViewModel, 0)));
        return kotlin.Unit.INSTANCE;
    }
}
