package app.account2;

import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity;

import app.comics.filter.ProgressDialog;
import app.weakref.WeakReferenceHolder;
import app.unit.D_2;

/**
 * Shows the screen's progress dialog when collection starts.
 */
public final class ShowProgressCoroutine extends sf.i implements Af.m_2 {
  public final AccountEmailController owner;

  public ShowProgressCoroutine(AccountEmailController accountEmailController, qf.d_2 continuation) {
    super(2, continuation);
    this.owner = accountEmailController;
  }

  @Override
  public final qf.d_2 create(Object obj, qf.d_2 continuation) {
    return new ShowProgressCoroutine(this.owner, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ShowProgressCoroutine showProgressCoroutine = (ShowProgressCoroutine) create((Xg.j) obj, (qf.d_2) obj2);
    D_2 unit = D_2.a;
    showProgressCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
    k4.m_2.z(obj);
    AccountEmailHost host = (AccountEmailHost) (WeakReferenceHolder) this.owner.currentUser;
    // A null currentUser means no screen is attached, and then nothing is shown.
    if (host != null) {
      ((ProgressDialog) ((AccountEmailSettingsActivity) host).presenter.getValue()).show();
    }
    return D_2.a;
  }
}
