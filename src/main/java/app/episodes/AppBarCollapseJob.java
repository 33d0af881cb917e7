/*
 * Runs as a two-argument suspend lambda over a boolean flag sent by the episode-list fragment.
 * Each call builds a fresh job holding the flag and runs it once, and no step suspends. When the
 * flag is true, it collapses the app bar with animation and clears the episodes view model's
 * loading state. A false flag does nothing.
 */
package app.episodes;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ComicFragmentEpisodeListBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

/** Collapses the app bar when the flag is set */
public final class AppBarCollapseJob extends SuspendLambda implements TwoArgFunction {
  public final EpisodeListFragment2 fragment;
  /**
   * Copied from the Boolean argument in create; it is the only input invokeSuspend reads.
   */
  public boolean visible;

  public AppBarCollapseJob(EpisodeListFragment2 fragment, Continuation args) {
    super(2, args);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    AppBarCollapseJob job = new AppBarCollapseJob(fragment, completion);
    job.visible = ((Boolean) value).booleanValue();
    return job;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AppBarCollapseJob)this.create((Boolean) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    if (visible) {
      AppBarLayout toolbar;
      ComicFragmentEpisodeListBinding binding = fragment.getBinding();
      // getBinding can be null once the view is gone; the collapse is then skipped, but
      // setLoading(false) on the next line still runs.
      if (binding != null && (toolbar = binding.appBarLayout) != null) toolbar.setExpanded(false, true);
      fragment.getEpisodesViewModel().setLoading(false);
    }
    return Unit.INSTANCE;
  }
}
