package app.collections.adapter;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.Episode;

import kotlin.jvm.functions.Function2;
import app.util7.MiscUtilsKt;
import app.unit.D_2;
import app.continuation.d_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine3.i;

/**
 * Runs the holder's action callback once with the comic and episode captured at construction; the
 * body has no suspension point.
 */
public final class EpisodeViewAction extends i implements Function2 {
    public final Comic $comic;
    public final Episode $episode;
    public final EpisodeViewHolder this$0;

    public EpisodeViewAction(EpisodeViewHolder episodeViewHolder, Comic comic, Episode episode, d_2 continuation) {
        super(2, continuation);
        this.this$0 = episodeViewHolder;
        this.$comic = comic;
        this.$episode = episode;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new EpisodeViewAction(this.this$0, this.$comic, this.$episode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh copy through create, so one instance can be launched again
        // without sharing state.
        return ((EpisodeViewAction) create((D_2) obj, (d_2) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        this.this$0.actionCallback.invoke(this.$comic, this.$episode);
        return D_2.a;
    }
}
