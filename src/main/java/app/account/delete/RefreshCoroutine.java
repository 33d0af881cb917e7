package app.account.delete;

import Af.m_2;
import app.unit.D_2;
import app.util7.MiscUtilsKt;

/**
 * Suspend body taking two arguments that refreshes the model with true every time it runs.
 */
public final class RefreshCoroutine extends sf.i implements m_2 {
   public final AccountDeletionViewModel model;

   public RefreshCoroutine(AccountDeletionViewModel model, qf.d_2 completion) {
      super(2, completion);
      this.model = model;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return (new RefreshCoroutine(this.model, completion));
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // The collector is cast but never used; each call builds a fresh instance before running.
      return ((RefreshCoroutine) this.create((Xg.j) collector, (qf.d_2) completion)).invokeSuspend(D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown before any refresh happens.
      MiscUtilsKt.throwIfFailure(result);
      this.model.refresh(true);
      return D_2.a;
   }
}
