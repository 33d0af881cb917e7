/*
 * Dismisses the captured WaitForFreeDialog each time a Unit signal arrives. create discards its
 * argument and wraps the same dialog in a fresh job. invokeSuspend then calls dismiss and returns
 * Unit without ever suspending.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

/** Dismisses the dialog */
public final class DismissDialogJob extends SuspendLambda implements TwoArgFunction {
  /**
   * Shared by every copy that create makes, so repeated signals all act on this one dialog
   * instance.
   */
  public final WaitForFreeDialog dialog;

  public DismissDialogJob(WaitForFreeDialog dialog, Continuation args) {
    super(2, args);
    this.dialog = dialog;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new DismissDialogJob(dialog, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The first argument must be Unit, or the cast throws.
    return ((DismissDialogJob)this.create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object e) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    MiscUtilsKt.throwIfFailure(e);
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
