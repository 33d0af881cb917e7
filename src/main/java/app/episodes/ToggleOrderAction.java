/*
 * Reverses the episode order held in the purchase view model's search state on each Unit event. It
 * reads the current ComicEpisodesPreference and returns with no side effects when either the
 * preference or its order is null. Otherwise it turns off selection, marks the episode view model
 * pending and the purchase view model loading, then calls changeOrder with the opposite order.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.comic.episodes.EpisodeListViewModel;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

public final class ToggleOrderAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final EpisodeListFragment3 $this_attachObservers;

    public ToggleOrderAction(EpisodeListFragment3 episodeListFragment3, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_attachObservers = episodeListFragment3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleOrderAction(this.$this_attachObservers, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleOrderAction) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        // The search state holds a ComicEpisodesPreference, and only its order is used.
        ComicEpisodesPreference it = (ComicEpisodesPreference) this.$this_attachObservers.getPurchaseViewModel().getSearchState().getValue();
        ComicEpisodesPreference.Order order = it != null ? it.getOrder() : null;
        // A null preference or order leaves both view models unchanged.
        if (order == null) return Unit.INSTANCE;

        // These three flags are set before changeOrder, so they are already in place when the new
        // order is requested.
        this.$this_attachObservers.getEpisodeViewModel().setSelectable(false);
        this.$this_attachObservers.getEpisodeViewModel().setPending(true);
        this.$this_attachObservers.getPurchaseViewModel().setLoading(true);

        EpisodeListViewModel purchaseViewModel = this.$this_attachObservers.getPurchaseViewModel();
        // Flip to the opposite order.
        switch (order) {
            case Ascending:
                order = ComicEpisodesPreference.Order.Descending;
                break;
            case Descending:
                order = ComicEpisodesPreference.Order.Ascending;
                break;
            default:
                // Any Order constant other than Ascending or Descending ends here, after the flags
                // above were set, and throws NoWhenBranchMatchedException.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        purchaseViewModel.changeOrder(order);
        return Unit.INSTANCE;
    }
}
