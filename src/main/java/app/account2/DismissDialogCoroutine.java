/*
 * Three-argument suspend lambda, taking a flow collector, a throwable and a continuation, that
 * dismisses the host's progress dialog. Both modes run the same steps: invoke builds a fresh
 * instance bound to the given continuation, runs invokeSuspend at once with Unit, and returns
 * Unit, so nothing suspends.
 */
package app.account2;

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;

import app.comics.filter.ProgressDialog;
import app.weakref.StateHolder;
import app.base.WeakReferenceHolder;
import kotlin.Unit;

public final class DismissDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
  /**
   * Copied into every fresh instance; 0 and any other value lead to identical dismiss logic.
   */
  public final int mode;
  public final AccountEmailController owner;

  public DismissDialogCoroutine(AccountEmailController accountEmailController, kotlin.coroutines.Continuation continuation, int i) {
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
    // Only the continuation is handed to the new instance; the collector and throwable do not
    // affect the result.
    switch (i) {
      case 0:
        DismissDialogCoroutine dismissDialogCoroutine = new DismissDialogCoroutine(this.owner, continuation, 0);
        Unit unit = Unit.INSTANCE;
        dismissDialogCoroutine.invokeSuspend(unit);
        return unit;
      default:
        DismissDialogCoroutine dismissDialogCoroutine2 = new DismissDialogCoroutine(this.owner, continuation, 1);
        Unit unit2 = Unit.INSTANCE;
        dismissDialogCoroutine2.invokeSuspend(unit2);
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
        // Rethrows if the resumed value is a failure; invoke always passes Unit, so this passes
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        // No attached host means nothing to dismiss; the cast assumes the host is an
        // AccountEmailSettingsActivity holding the dialog in deferredValue.
        AccountEmailHost host = (AccountEmailHost) (WeakReferenceHolder) holder.currentUser;
        if (host != null) {
          ((ProgressDialog) ((AccountEmailSettingsActivity) host).deferredValue.getValue()).dismiss();
        }
        return unit;
      default:
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AccountEmailHost host2 = (AccountEmailHost) (WeakReferenceHolder) holder.currentUser;
        if (host2 != null) {
          ((ProgressDialog) ((AccountEmailSettingsActivity) host2).deferredValue.getValue()).dismiss();
        }
        return unit;
    }
  }
}
