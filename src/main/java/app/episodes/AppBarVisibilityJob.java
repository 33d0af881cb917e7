/*
 * Updates the episode-list toolbar each time a PurchaseKind arrives, where any value other than
 * NONE counts as active. When active, it collapses the app bar and hides the retry and action
 * buttons but keeps their space. When inactive, it resets the title from the comic view model's
 * current referer and shows those buttons again. In both cases the secondary and primary buttons
 * show only while active.
 */
package app.episodes;

import android.view.View;

import app.binding.DetailToolbarBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.error.PurchaseKind;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.library.data.core.comic.ComicReferer;

public final class AppBarVisibilityJob extends SuspendLambda implements TwoArgFunction {
  public final EpisodeListFragment2 fragment;
  /**
   * Holds the PurchaseKind passed to create; invoke casts its first argument to PurchaseKind, so
   * any other type throws ClassCastException.
   */
  public Object state;

  public AppBarVisibilityJob(EpisodeListFragment2 fragment, Continuation args) {
    super(2, args);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object state, Continuation args) {
    AppBarVisibilityJob job = new AppBarVisibilityJob(fragment, args);
    job.state = state;
    return job;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AppBarVisibilityJob)this.create((PurchaseKind) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    PurchaseKind state = (PurchaseKind) this.state;
    // Example: PurchaseKind.NONE gives active false, so retry and action become VISIBLE while
    // secondary and primary become GONE.
    boolean active = state != PurchaseKind.NONE;
    EpisodeListFragment2 fragment = this.fragment;
    if (active == true) {
      AppBarLayout appBar;
      View button2;
      // The binding is fetched again before each view and null-checked, so after the view is
      // destroyed each step is skipped rather than failing.
      DetailToolbarBinding binding = fragment.getBinding();
      if (binding != null && (appBar = binding.appBar) != null) appBar.setExpanded(false, true);
      binding = fragment.getBinding();
      // INVISIBLE, not GONE, keeps the buttons' layout space, so the toolbar contents do not shift
      // while active.
      if (binding != null && (button2 = binding.retryButton) != null) button2.setVisibility(View.INVISIBLE);
      binding = fragment.getBinding();
      View button = binding != null ? binding.actionButton : null;
      if (button != null) button.setVisibility(View.INVISIBLE);
    } else {
      fragment.setTitleForReferer((ComicReferer)fragment.getComicViewModel().getRefererFlow().getValue());
      View button2;
      DetailToolbarBinding binding = fragment.getBinding();
      if (binding != null && (button2 = binding.retryButton) != null) button2.setVisibility(View.VISIBLE);
      binding = fragment.getBinding();
      View button = binding != null ? binding.actionButton : null;
      if (button != null) button.setVisibility(View.VISIBLE);
    }
    DetailToolbarBinding binding = fragment.getBinding();
    View button = binding != null ? binding.secondaryButton : null;
    // 0 and 8 are View.VISIBLE and View.GONE, so these two buttons also leave the layout entirely
    // when inactive.
    if (button != null) button.setVisibility(active == true ? 0 : 8);
    binding = fragment.getBinding();
    button = binding != null ? binding.primaryButton : null;
    if (button != null) button.setVisibility(active == true ? 0 : 8);
    return Unit.INSTANCE;
  }
}
