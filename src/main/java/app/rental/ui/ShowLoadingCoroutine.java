package app.rental.ui;

/**
 * Coroutine body that turns the presenter's loading indicator on. It never suspends and has no
 * context check.
 */
public final class ShowLoadingCoroutine extends sf.i implements Af.m_2 {
   public final RentalsFragment fragment;

   public ShowLoadingCoroutine(RentalsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 completion) {
      // Each start gets a fresh instance bound to the same fragment.
      return new ShowLoadingCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((ShowLoadingCoroutine)this.create(value, (qf.d_2)arg)).invokeSuspend(app.unit.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      k4.m_2.z(result);
      this.fragment.getPresenter().setLoading(true);
      return app.unit.D_2.a;
   }
}
