/*
 * Coroutine body that asks the episode view model's setRecentsChanged use case about the viewed
 * episode's comic id and hands back what it returns. invoke takes a Number as its first argument,
 * reboxes its long value for create, which ignores it, and returns the fresh copy's invokeSuspend
 * result rather than a fixed Unit.
 */
package app.comic6;

import com.lorvarix.library.data.core.comic.episode.ComicEpisode;

public final class ComicEpisodeLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final EpisodeViewModel viewModel;
  public final ComicEpisode episode;

  public ComicEpisodeLoader(EpisodeViewModel viewModel, ComicEpisode episode, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.episode = episode;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ComicEpisodeLoader(viewModel, episode, continuation);
  }

  @Override
  public final Object invoke(Object length, Object continuation) {
    // A first argument that is not a Number makes this cast throw ClassCastException.
    long delta = ((Number) length).longValue();
    kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
    return ((ComicEpisodeLoader) create(Long.valueOf(delta), cont)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    // Returns the recents-changed flow of the viewed episode's comic directly, unlike the sibling
    // actions that return D_2.a (the view model's setRecentsChanged use case).
    return viewModel.getSetRecentsChanged().setRecentsChanged(episode.getComic().getId());
  }
}
