/*
 * Requests an episode permission check for the displayed comic, but only when it was reached from
 * the episode or collection list. It reads the comic from the captured ComicEpisodes and the
 * referer from the comic view model, then turns the referer into a number. For Episodes or
 * Collections only, it dims the fragment's buttons and applies a page state built from the comic.
 */
package app.episodes;

import app.comic.permission.ComicEpisodePermissionParameter;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.episodes2.FragmentExtensions;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.ComicReferer;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;

public final class EpisodeOpenJob extends SuspendLambda implements TwoArgFunction {
  public final ComicEpisodes episodes;
  public final EpisodeListFragment2 fragment;

  public EpisodeOpenJob(ComicEpisodes episodes, EpisodeListFragment2 fragment, Continuation args) {
    super(2, args);
    this.episodes = episodes;
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new EpisodeOpenJob(episodes, fragment, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((EpisodeOpenJob)this.create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    // A null episodes object, or one with no comic, ends the job without any UI change.
    if (episodes != null) {
      Comic comic = episodes.getComic();
      if (comic != null) {
        EpisodeListFragment2 fragment = this.fragment;
        ComicReferer referer = fragment.getComicViewModel().getReferrerEvent().getValue();
        // -1 stays when no referer is set, and the default branch gives 0 to any unlisted
        // constant, so both skip the request. Example: Collections gives 2 and proceeds;
        // SelectedItem gives 3 and returns Unit unchanged.
        int referrer = -1;
        if (referer != null) {
          switch (referer) {
            case SelectedItem:
              referrer = 3;
              break;
            case Collections:
              referrer = 2;
              break;
            case SelectedDownloadItem:
              referrer = 4;
              break;
            case Episodes:
              referrer = 1;
              break;
            default:
              referrer = 0;
          }
        }
        if (referrer == 1 || referrer == 2) {
          // Dims the list while the request runs (setButtonVisibility(showDim = true)); its results reset it.
          fragment.setButtonVisibility(true, false);
          // The parameter carries the comic alias, the original referer and a permission wrapping
          // comic.toPermission(); its other slots stay null or false.
          FragmentExtensions.applyPageState(fragment, new ComicEpisodePermissionParameter(comic.getAlias(), null, false, referer, new ComicEpisodePermission(comic.toPermission(), null), null, null), false);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
