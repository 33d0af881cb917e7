/*
 * Removes a list of episode ids from an episode list fragment when invoked as a two-argument
 * coroutine lambda. invoke builds a fresh copy holding the list, runs its body immediately and
 * returns Unit. The body does nothing for an empty list. Otherwise it toggles the parent's
 * progress state, removes each id in list order, then passes the same list to checkAdultThenRun
 * wrapped in a BinaryActionDispatcher.
 */
package app.episodes;

import java.util.Iterator;
import java.util.List;

import app.braze.tasks.BinaryActionDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class EpisodeIdsRemover extends SuspendLambda implements TwoArgFunction {
    /**
     * Holds the list received by create; invokeSuspend reads it back as a List.
     */
    public Object value;
    public final EpisodeListFragment3 fragment;

    public EpisodeIdsRemover(EpisodeListFragment3 episodeListFragment3, Continuation completion) {
        super(2, completion);
        this.fragment = episodeListFragment3;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EpisodeIdsRemover episodeIdsRemover = new EpisodeIdsRemover(this.fragment, completion);
        episodeIdsRemover.value = obj;
        return episodeIdsRemover;
    }

    @Override
    public final Object invoke(Object obj, Object continuationCallback) {
        EpisodeIdsRemover episodeIdsRemover = (EpisodeIdsRemover) create((List) obj, (Continuation) continuationCallback);
        Unit unitValue = Unit.INSTANCE;
        episodeIdsRemover.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        List list = (List) this.value;
        EpisodeListFragment3 episodeListFragment3 = this.fragment;
        if (!list.isEmpty()) {
            EpisodeListFragment3.toggleParentProgress(episodeListFragment3, 3);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is read as a Number and narrowed with longValue, so Integer and
                // Long ids both work. A null element throws NullPointerException partway through
                // the removals.
                episodeListFragment3.removeEpisode(((Number) it.next()).longValue());
            }
            episodeListFragment3.checkAdultThenRun(new BinaryActionDispatcher(25, episodeListFragment3, list));
        }
        return Unit.INSTANCE;
    }
}
