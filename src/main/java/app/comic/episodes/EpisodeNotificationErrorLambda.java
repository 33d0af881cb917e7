/*
 * Turns a throwable into UI state on ComicEpisodesViewModel2. It posts a CoroutineState.Error to
 * episodeLoadingLive whose retry calls setSubscription with the captured flag and handler. It then
 * calls setEditing with the comic's notification value from the captured episodes. Each invoke
 * builds a fresh instance that shares the captured values, stores the throwable on it and runs it
 * synchronously.
 */
package app.comic.episodes;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

public final class EpisodeNotificationErrorLambda extends SuspendLambda implements ThreeArgFunction {
    public final ComicEpisodesViewModel2 viewModel;
    public final ComicEpisodes episodes;
    public final boolean flag;
    public final Function2 handler;
    public Throwable error;

    /**
     * The parameter order is view model, handler, episodes, continuation, flag, which is unlike
     * the field order; invoke relies on exactly this order when it copies the instance.
     */
    public EpisodeNotificationErrorLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, Function2 snackbarHandler, ComicEpisodes comicEpisodes, Continuation d2, boolean bl) {
        super(3, d2);
        this.viewModel = comicEpisodesViewModel2;
        this.episodes = comicEpisodes;
        this.flag = bl;
        this.handler = snackbarHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        FlowCollector flowCollector = (FlowCollector)object;
        Throwable throwable = (Throwable)object2;
        Continuation d2 = (Continuation)object3;
        // Arguments are cast in the order collector, throwable, continuation, so a wrong type
        // throws ClassCastException. Only the new instance receives the throwable.
        EpisodeNotificationErrorLambda lambda = new EpisodeNotificationErrorLambda(this.viewModel, this.handler, this.episodes, d2, this.flag);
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
        // The action is NavigateBackAction type 0 written out here: it calls setSubscription with
        // the same flag and handler.
        final boolean retryFlag = this.flag;
        final Function2 retryHandler = this.handler;
        AppUtils.postIfChanged(comicEpisodesViewModel2.episodeLoadingLive, new CoroutineState.Error(throwable, (kotlin.jvm.functions.Function0<Unit>) () -> {
            comicEpisodesViewModel2.setSubscription(retryFlag, retryHandler);
            return Unit.INSTANCE;
        }));
        // getNotification returns a Boolean that may be null, and null is treated as false. For
        // example null gives setEditing(false) and TRUE gives setEditing(true).
        Boolean notification = this.episodes.getComic().getNotification();
        comicEpisodesViewModel2.setEditing(notification != null ? notification.booleanValue() : false);
        return Unit.INSTANCE;
    }
}
