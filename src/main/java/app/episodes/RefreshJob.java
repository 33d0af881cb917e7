package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

/** Refreshes the episodes view model */
public final class RefreshJob extends SuspendLambda implements TwoArgFunction {
  /**
   * Ignores its input and triggers a refresh of the episodes view model on every run.
   */
  public final EpisodeListFragment2 fragment;

  public RefreshJob(EpisodeListFragment2 fragment, Continuation args) {
    super(2, args);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new RefreshJob(fragment, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The first argument must be Unit, or the cast throws. Each call runs on a fresh copy.
    return((RefreshJob)this.create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    fragment.getEpisodesViewModel().refresh(true);
    return Unit.INSTANCE;
  }
}
