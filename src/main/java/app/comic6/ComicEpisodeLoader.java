package app.comic6;

import com.lorvarix.library.data.core.comic.episode.ComicEpisode;

/**
 * Loads data for the episode's comic id through getSizeData.
 */
public final class ComicEpisodeLoader extends sf.i implements Af.m_2 {
  public final EpisodeViewModel viewModel;
  public final ComicEpisode episode;

  public ComicEpisodeLoader(EpisodeViewModel viewModel, ComicEpisode episode, qf.d_2 continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.episode = episode;
  }

  @Override
  public final qf.d_2 create(Object value, qf.d_2 continuation) {
    return new ComicEpisodeLoader(viewModel, episode, continuation);
  }

  @Override
  public final Object invoke(Object length, Object continuation) {
    // The argument must be a Number. Its long value is boxed again, and create then ignores it.
    long delta = ((Number) length).longValue();
    qf.d_2 cont = (qf.d_2) continuation;
    return ((ComicEpisodeLoader) create(Long.valueOf(delta), cont)).invokeSuspend(app.unit.D_2.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(result);
    // Returns load's result directly, unlike the sibling actions that return D_2.a.
    return viewModel.getSizeData.load(episode.getComic().getId());
  }
}
