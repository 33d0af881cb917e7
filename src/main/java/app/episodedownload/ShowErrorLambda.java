/*
 * Flow error callback that posts a CoroutineState.Error carrying the Throwable to balanceState.
 * Its retry is ViewModelAction selector 7, which calls loadComic.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ShowErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final EpisodePurchaseViewModel viewModel;

    public ShowErrorLambda(EpisodePurchaseViewModel episodePurchaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj2;
        // Each call gets its own instance and error field, so one failure cannot overwrite
        // another's, and obj is ignored.
        ShowErrorLambda showErrorLambda = new ShowErrorLambda(this.viewModel, (kotlin.coroutines.Continuation) obj3);
        showErrorLambda.error = th;
        return showErrorLambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails only on a failed Result; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        // Selectors 1 and 2 and the default branch lead to loadComic as well.
        AppUtils.postIfChanged(episodePurchaseViewModel.balanceState, new CoroutineState.Error(th, new ViewModelAction(episodePurchaseViewModel, 7)));
        return kotlin.Unit.INSTANCE;
    }
}
