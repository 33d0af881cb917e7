/*
 * Switches the episode list's view model into download mode on each Unit event by calling
 * startMode with PurchaseKind.DOWNLOAD. The captured EpisodeListFragment3 supplies that view
 * model.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.error.PurchaseKind;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class DownloadModeAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final EpisodeListFragment3 $this_attachObservers;

    public DownloadModeAction(EpisodeListFragment3 episodeListFragment3, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_attachObservers = episodeListFragment3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each event gets a new instance bound to the same fragment and the new continuation, and
        // the event value is discarded.
        return new DownloadModeAction(this.$this_attachObservers, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DownloadModeAction) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        // The kind is fixed to DOWNLOAD. This action never starts PURCHASE mode.
        this.$this_attachObservers.getEpisodeViewModel().startMode(PurchaseKind.DOWNLOAD);
        return Unit.INSTANCE;
    }
}
