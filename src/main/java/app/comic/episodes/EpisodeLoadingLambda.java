/*
 * Each invoke obtains a fresh copy through create, carrying the view model and flag, and runs its
 * body at once. The copy takes a collector and a continuation, the shape of a flow start hook.
 */
package app.comic.episodes;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

/**
 * Start block that marks episode loading as started and then calls setEditing with the
 * captured flag.
 */
public final class EpisodeLoadingLambda extends SuspendLambda implements TwoArgFunction {
    public final ComicEpisodesViewModel2 viewModel;
    public final boolean flag;

    public EpisodeLoadingLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, boolean bl, Continuation d2) {
        super(2, d2);
        this.viewModel = comicEpisodesViewModel2;
        this.flag = bl;
    }

    @Override
    public final Continuation create(Object object, Continuation d2) {
        return new EpisodeLoadingLambda(this.viewModel, this.flag, d2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((EpisodeLoadingLambda)this.create((FlowCollector)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // From invoke the input is always Unit.INSTANCE, so throwOnFailure has no failure to
        // rethrow here.
        ResultKt.throwOnFailure(object);
        ComicEpisodesViewModel2 comicEpisodesViewModel2 = this.viewModel;
        // Posted before setEditing, so the start state is already set when the flag is
        // applied.
        AppUtils.postIfChanged(comicEpisodesViewModel2.episodeLoadingLive, CoroutineState.Start.INSTANCE);
        comicEpisodesViewModel2.setEditing(this.flag);
        return Unit.INSTANCE;
    }
}
