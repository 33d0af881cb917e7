/*
 * Two-argument suspend lambda that shows the attached host's progress dialog; its steps match
 * ShowDialogCoroutine: create copies the owner onto a new continuation and invoke runs the copy at
 * once.
 */
package app.account2;

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;

import app.comics.filter.ProgressDialog;
import app.base.WeakReferenceHolder;
import kotlin.Unit;

public final class ShowProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AccountEmailController owner;

  public ShowProgressCoroutine(AccountEmailController accountEmailController, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.owner = accountEmailController;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    // The first argument is not kept; each call yields an independent instance sharing only the
    // owner.
    return new ShowProgressCoroutine(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ShowProgressCoroutine showProgressCoroutine = (ShowProgressCoroutine) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    showProgressCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Since invoke passes Unit, this check never throws on this path.
    kotlin.ResultKt.throwOnFailure(obj);
    // A null currentUser, such as after the host detaches, skips the show call.
    AccountEmailHost host = (AccountEmailHost) (WeakReferenceHolder) this.owner.currentUser;
    if (host != null) {
      ((ProgressDialog) ((AccountEmailSettingsActivity) host).deferredValue.getValue()).show();
    }
    return Unit.INSTANCE;
  }
}
