/*
 * Opens the viewer for one episode once a Unit signal arrives. The comic comes from the captured
 * ComicEpisodes, and the viewer opens only when both that comic and the captured episode are
 * present. Otherwise the job returns Unit with no effect.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.Episode;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

public final class EpisodeSelectJob extends SuspendLambda implements TwoArgFunction {
  public final ComicEpisodes episodes;
  public final Episode episode;
  public final EpisodeListFragment2 fragment;

  public EpisodeSelectJob(ComicEpisodes episodes,Episode episode,  EpisodeListFragment2 fragment, Continuation args) {
    super(2, args);
    this.episodes = episodes;
    this.episode = episode;
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    // The argument is ignored and the three captured values are copied into a new job, so every
    // signal opens the same episode.
    return new EpisodeSelectJob(this.episodes, this.episode, this.fragment, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // A first argument that is not Unit fails this cast.
    return ((EpisodeSelectJob)this.create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    ComicEpisodes episodes = this.episodes;
    Comic comic = episodes != null ? episodes.getComic() : null;
    if (comic != null && episode != null) {
      this.fragment.openViewer(comic, episode);
    }
    return Unit.INSTANCE;
  }
}
