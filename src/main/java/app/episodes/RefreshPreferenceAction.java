/*
 * Asks the episode list's view model to refresh on each Unit event. invoke uses create to build a
 * fresh instance bound to the same EpisodeListFragment3 and runs its body immediately.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class RefreshPreferenceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final EpisodeListFragment3 $this_attachObservers;

    public RefreshPreferenceAction(EpisodeListFragment3 episodeListFragment3, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_attachObservers = episodeListFragment3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshPreferenceAction(this.$this_attachObservers, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only a Unit may be passed as p1, because of the cast. Its value is not kept.
        return ((RefreshPreferenceAction) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The prior result is handed to throwIfFailure before the refresh is requested.
        MiscUtilsKt.throwIfFailure($result);
        this.$this_attachObservers.getEpisodeViewModel().refresh();
        return Unit.INSTANCE;
    }
}
