/*
 * Two-argument suspend lambda that shows the attached host's progress dialog; invoke makes a fresh
 * copy through create and runs it straight away, so it finishes without suspending.
 */
package app.account2;

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;

import app.comics.filter.ProgressDialog;
import app.base.WeakReferenceHolder;
import kotlin.Unit;

public final class ShowDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AccountEmailController owner;

  public ShowDialogCoroutine(AccountEmailController accountEmailController, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.owner = accountEmailController;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    // Only the owner carries over to the copy; the first argument is dropped.
    return new ShowDialogCoroutine(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ShowDialogCoroutine showDialogCoroutine = (ShowDialogCoroutine) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    showDialogCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Unit is always what invoke passes in, so this never throws on that path.
    kotlin.ResultKt.throwOnFailure(obj);
    // Skipped when currentUser is null, so the call does nothing after the host detaches.
    AccountEmailHost host = (AccountEmailHost) (WeakReferenceHolder) this.owner.currentUser;
    if (host != null) {
      ((ProgressDialog) ((AccountEmailSettingsActivity) host).deferredValue.getValue()).show();
    }
    return Unit.INSTANCE;
  }
}
