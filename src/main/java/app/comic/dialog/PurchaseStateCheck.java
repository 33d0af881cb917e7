/*
 * Starts a purchase through the dialog's view model once the needed state is present. It reads the
 * current values of purchaseEnabled and episodesPurchase and calls purchase only when both are
 * non-null; otherwise it returns without effect.
 */
package app.comic.dialog;

import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PurchaseStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodePurchaseDialog $viewModel;

    public PurchaseStateCheck(EpisodePurchaseDialog episodePurchaseDialog, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = episodePurchaseDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new PurchaseStateCheck(this.$viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed on uncast because create ignores it.
        return ((PurchaseStateCheck) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // These are snapshots of the current values, and later changes are not seen by this run.
        Boolean bool = (Boolean) this.$viewModel.getViewModel().getPurchaseEnabled().getValue();
        ComicEpisodesPurchase comicEpisodesPurchase = (ComicEpisodesPurchase) this.$viewModel.getViewModel().getEpisodesPurchase().getValue();
        // Each value only has to be non-null; neither is otherwise inspected before purchase runs.
        if (bool != null && comicEpisodesPurchase != null) {
            this.$viewModel.getViewModel().purchase();
        }
        return Unit.INSTANCE;
    }
}
