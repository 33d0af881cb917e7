package app.rental.ui;

public final class HideLoadingOnlyCoroutine extends sf.i implements Af.m_2 {
   public final RentalsFragment fragment;

   public HideLoadingOnlyCoroutine(RentalsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new HideLoadingOnlyCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((HideLoadingOnlyCoroutine)this.create(value, (qf.d_2)arg)).invokeSuspend(app.unit.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      k4.m_2.z(result);
      // This clears loading with no context check and no queued listener, unlike the post and run
      // variants, so it runs even once the fragment has no context.
      this.fragment.getPresenter().setLoading(false);
      return app.unit.D_2.a;
   }
}
