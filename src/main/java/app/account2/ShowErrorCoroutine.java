/*
 * Three-argument suspend lambda that hands a flow's throwable to the attached host's handleError.
 * invoke builds a fresh instance bound to the continuation, stores the throwable in error, then
 * runs invokeSuspend at once with Unit and returns Unit; both modes do the same.
 */
package app.account2;

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;

import app.weakref.StateHolder;
import app.base.WeakReferenceHolder;
import kotlin.Unit;

public final class ShowErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  /**
   * Set by invoke on the fresh instance; it must be assigned before invokeSuspend runs, or
   * handleError would receive null.
   */
  public Throwable error;
  /**
   * 0 and any other value take identical paths.
   */
  public final int mode;
  public final AccountEmailController owner;

  public ShowErrorCoroutine(AccountEmailController accountEmailController, kotlin.coroutines.Continuation continuation, int i) {
    super(3, continuation);
    this.mode = i;
    this.owner = accountEmailController;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int i = this.mode;
    kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
    Throwable th = (Throwable) obj2;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
    // The collector argument plays no part; only the continuation and throwable reach the new
    // instance.
    switch (i) {
      case 0:
        ShowErrorCoroutine showErrorCoroutine = new ShowErrorCoroutine(this.owner, continuation, 0);
        showErrorCoroutine.error = th;
        Unit unit = Unit.INSTANCE;
        showErrorCoroutine.invokeSuspend(unit);
        return unit;
      default:
        ShowErrorCoroutine showErrorCoroutine2 = new ShowErrorCoroutine(this.owner, continuation, 1);
        showErrorCoroutine2.error = th;
        Unit unit2 = Unit.INSTANCE;
        showErrorCoroutine2.invokeSuspend(unit2);
        return unit2;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Unit unit = Unit.INSTANCE;
    StateHolder holder = this.owner;
    switch (this.mode) {
      case 0:
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is the only value invoke passes in, so this does not throw here.
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        // No attached host means the error is dropped; the cast assumes the host is an
        // AccountEmailSettingsActivity.
        AccountEmailHost a = (AccountEmailHost) (WeakReferenceHolder) holder.currentUser;
        if (a != null) {
          ((AccountEmailSettingsActivity) a).handleError(th);
        }
        return unit;
      default:
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th2 = this.error;
        AccountEmailHost a2 = (AccountEmailHost) (WeakReferenceHolder) holder.currentUser;
        if (a2 != null) {
          ((AccountEmailSettingsActivity) a2).handleError(th2);
        }
        return unit;
    }
  }
}
