/*
 * A suspend lambda that passes its captured comic and episode to the view holder's action callback
 * and then finishes with Unit without suspending. invoke makes a new instance through create,
 * bound to the given continuation, and runs invokeSuspend on it. Every copy shares the same
 * holder, comic and episode.
 */
package app.collections.adapter;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.Episode;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EpisodeViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Comic $comic;
    public final Episode $episode;
    public final EpisodeViewHolder this$0;

    public EpisodeViewAction(EpisodeViewHolder episodeViewHolder, Comic comic, Episode episode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = episodeViewHolder;
        this.$comic = comic;
        this.$episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpisodeViewAction(this.this$0, this.$comic, this.$episode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or null, or the cast throws ClassCastException. Its
        // value is not used after the cast.
        return ((EpisodeViewAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failed Result, so the callback is never invoked on
        // a failed resume.
        ResultKt.throwOnFailure(obj);
        this.this$0.getActionCallback().invoke(this.$comic, this.$episode);
        return Unit.INSTANCE;
    }
}
