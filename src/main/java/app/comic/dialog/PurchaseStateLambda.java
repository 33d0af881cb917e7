/*
 * Suspend block that sets the empty state of the EpisodePurchaseDialog's view model from the
 * current episodes purchase: empty when no episode IDs are present, not empty otherwise. invoke
 * builds a fresh instance and runs it once with Unit.
 */
package app.comic.dialog;

import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PurchaseStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EpisodePurchaseDialog viewModel;

    public PurchaseStateLambda(EpisodePurchaseDialog viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PurchaseStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PurchaseStateLambda lambda = (PurchaseStateLambda) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EpisodePurchaseDialog viewModel = this.viewModel;
        // getValue returns the LiveData's latest value, which is null if none has been set yet.
        ComicEpisodesPurchase value = (ComicEpisodesPurchase) viewModel.getViewModel().getEpisodesPurchase().getValue();
        int hasEpisodes = 0;
        List<Long> episodeIds;
        int size;
        // A null purchase and a null ID list both count as zero episodes.
        if (value != null && (episodeIds = value.getEpisodeIds()) != null) {
            size = episodeIds.size();
        } else {
            size = 0;
        }
        // Any positive size maps to 1; for example 3 IDs give 1 and set empty to FALSE, while 0
        // IDs leave 0 and set it to TRUE.
        if (size > 0) {
            hasEpisodes = 1;
        }
        if (hasEpisodes == 1) {
            viewModel.getViewModel().setEmptyState(Boolean.FALSE);
        } else {
            if (hasEpisodes != 0) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            viewModel.getViewModel().setEmptyState(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
