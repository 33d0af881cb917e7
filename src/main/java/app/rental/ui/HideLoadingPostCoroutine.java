package app.rental.ui;

public final class HideLoadingPostCoroutine extends sf.i implements Af.m_2 {
   public final RentalsFragment fragment;

   public HideLoadingPostCoroutine(RentalsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new HideLoadingPostCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((HideLoadingPostCoroutine)this.create(value, (qf.d_2)arg)).invokeSuspend(app.unit.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      k4.m_2.z(result);
      // Without a context, neither the listener is queued nor loading cleared, so the indicator
      // stays as it was.
      if (this.fragment.getContext() != null) {
         // This uses post, where HideLoadingRunCoroutine uses postAtFront. The listener is handed
         // over before loading is cleared.
         this.fragment.getPresenter().post(new ClickListener(this.fragment, 12));
         this.fragment.getPresenter().setLoading(false);
      }

      return app.unit.D_2.a;
   }
}
