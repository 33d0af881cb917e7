package app.account2;

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;

import app.comics.filter.ProgressDialog;
import app.weakref.StateHolder;
import app.weakref.WeakReferenceHolder;
import app.unit.D_2;

/**
 * Dismisses the screen's progress dialog. Both modes do the same work.
 */
public final class DismissDialogCoroutine extends sf.i implements Af.n_2 {
  public final int mode;
  public final AccountEmailController owner;

  public DismissDialogCoroutine(AccountEmailController accountEmailController, qf.d_2 continuation, int i) {
    super(3, continuation);
    this.mode = i;
    this.owner = accountEmailController;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // The collector and throwable arguments are not used. Only the mode is passed on to the new
    // instance.
    int i = this.mode;
    Xg.j flowCollector = (Xg.j) obj;
    Throwable th = (Throwable) obj2;
    qf.d_2 continuation = (qf.d_2) obj3;
    switch (i) {
      case 0:
        // Each call builds its own instance with the same mode and runs it synchronously,
        // returning unit.
        DismissDialogCoroutine dismissDialogCoroutine = new DismissDialogCoroutine(this.owner, continuation, 0);
        D_2 unit = D_2.a;
        dismissDialogCoroutine.invokeSuspend(unit);
        return unit;
      default:
        DismissDialogCoroutine dismissDialogCoroutine2 = new DismissDialogCoroutine(this.owner, continuation, 1);
        D_2 unit2 = D_2.a;
        dismissDialogCoroutine2.invokeSuspend(unit2);
        return unit2;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    D_2 unit = D_2.a;
    StateHolder holder = this.owner;
    switch (this.mode) {
      case 0:
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        AccountEmailHost host = (AccountEmailHost) (WeakReferenceHolder) holder.currentUser;
        // With no attached screen the dialog is left as it is. No error is raised.
        if (host != null) {
          ((ProgressDialog) ((AccountEmailSettingsActivity) host).presenter.getValue()).dismiss();
        }
        return unit;
      default:
        rf.a_2 coroutineSingletons2 = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        AccountEmailHost host2 = (AccountEmailHost) (WeakReferenceHolder) holder.currentUser;
        if (host2 != null) {
          ((ProgressDialog) ((AccountEmailSettingsActivity) host2).presenter.getValue()).dismiss();
        }
        return unit;
    }
  }
}
