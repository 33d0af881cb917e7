/*
 * Turns a throwable into UI state on ComicEpisodesViewModel2. It posts a CoroutineState.Error to
 * purchaseLive whose retry calls setNotification with the captured flag, then posts the like value
 * of the captured episodes' comic to likeLive. Each invoke builds a fresh instance that shares the
 * view model, episodes and flag but holds its own throwable, and runs it at once.
 */
package app.comic.episodes;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

public final class EpisodeLikeErrorLambda extends SuspendLambda implements ThreeArgFunction {
    public final ComicEpisodesViewModel2 viewModel;
    public final ComicEpisodes episodes;
    public final Boolean flag;
    public Throwable error;

    public EpisodeLikeErrorLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, ComicEpisodes comicEpisodes, Boolean bl, Continuation d2) {
        super(3, d2);
        this.viewModel = comicEpisodesViewModel2;
        this.episodes = comicEpisodes;
        this.flag = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        FlowCollector flowCollector = (FlowCollector)object;
        Throwable throwable = (Throwable)object2;
        Continuation d2 = (Continuation)object3;
        EpisodeLikeErrorLambda lambda = new EpisodeLikeErrorLambda(this.viewModel, this.episodes, this.flag, d2);
        lambda.error = throwable;
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Throwable throwable = this.error;
        ComicEpisodesViewModel2 comicEpisodesViewModel2 = this.viewModel;
        // The error carries a retry built from the view model and the flag (BinaryActionDispatcher
        // kind 12, written out here: setNotification again). The flag is a Boolean and may be null.
        final Boolean retryFlag = this.flag;
        // The retry lambda reads retryFlag rather than this.flag, so it holds its own copy of the
        // value captured when this block was built.
        AppUtils.postIfChanged(comicEpisodesViewModel2.purchaseLive, new CoroutineState.Error(throwable, (kotlin.jvm.functions.Function0<Unit>) () -> {
            comicEpisodesViewModel2.setNotification(retryFlag);
            return Unit.INSTANCE;
        }));
        // This runs only after the error state is posted, and it reads the comic from the episodes
        // object captured at construction.
        comicEpisodesViewModel2.likeLive.postValue(this.episodes.getComic().getLike());
        return Unit.INSTANCE;
    }
}
