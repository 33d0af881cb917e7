/*
 * Resets the episodes view model's purchase kind to NONE each time a Unit signal arrives. It uses
 * the same create-then-run pattern as the other episode jobs, and because nothing suspends, it
 * finishes within the call.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.error.PurchaseKind;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

/** Resets the purchase kind of the episodes view model */
public final class ResetSortJob extends SuspendLambda implements TwoArgFunction {
  public final EpisodeListFragment2 fragment;

  public ResetSortJob(EpisodeListFragment2 fragment, Continuation args) {
    super(2, args);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ResetSortJob(fragment, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return((ResetSortJob)this.create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    // NONE is the value AppBarVisibilityJob treats as inactive, the case where it shows the retry
    // and action buttons again.
    fragment.getEpisodesViewModel().setPurchaseKind(PurchaseKind.NONE);
    return Unit.INSTANCE;
  }
}
