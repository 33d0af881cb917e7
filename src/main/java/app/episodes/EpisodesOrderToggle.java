/*
 * Flips the episode sort order held by a purchase fragment's view model each time a Unit event
 * arrives. invoke creates a fresh instance and runs the body immediately. The body reads the
 * current preference and does nothing if it or its order is null. Otherwise it clears the
 * permission view model's loading state and asks the purchase view model to switch to the opposite
 * order.
 */
package app.episodes;

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

import app.comic.episodes.ComicEpisodesViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import ui.IllegalStateException;

public final class EpisodesOrderToggle extends SuspendLambda implements TwoArgFunction {
    public final EpisodePurchaseFragment fragment;

    public EpisodesOrderToggle(EpisodePurchaseFragment episodePurchaseFragment, Continuation completion) {
        super(2, completion);
        this.fragment = episodePurchaseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The Unit argument carries no data, so unlike the other lambdas here nothing is stored on
        // the new instance.
        return new EpisodesOrderToggle(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        EpisodesOrderToggle episodesOrderToggle = (EpisodesOrderToggle) create((Unit) obj, (Continuation) continuationCallback);
        Unit unitValue2 = Unit.INSTANCE;
        episodesOrderToggle.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComicEpisodesPreference.Order order;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        EpisodePurchaseFragment episodePurchaseFragment = this.fragment;
        Object value = episodePurchaseFragment.getPurchaseViewModel().getDownloadThreshold().getValue();
        ComicEpisodesPreference comicEpisodesPreference = (ComicEpisodesPreference) value;
        if (comicEpisodesPreference != null && (order = comicEpisodesPreference.getOrder()) != null) {
            // Loading is cleared before changeOrder is called, and only when a current order was
            // found.
            episodePurchaseFragment.getPermissionViewModel().setLoading(false);
            ComicEpisodesViewModel purchaseViewModel = episodePurchaseFragment.getPurchaseViewModel();
            // Flip the current order
            ComicEpisodesPreference.Order newOrder;
            switch (order) {
                case Ascending:
                    newOrder = ComicEpisodesPreference.Order.Descending;
                    break;
                case Descending:
                    newOrder = ComicEpisodesPreference.Order.Ascending;
                    break;
                default:
                    // Reached only by an Order constant other than Ascending and Descending. The
                    // exception then skips changeOrder, though loading has already been set to
                    // false.
                    throw new IllegalStateException(0);
            }
            purchaseViewModel.changeOrder(newOrder);
        }
        return Unit.INSTANCE;
    }
}
