package app.rental.ui;

public final class HideLoadingRunCoroutine extends sf.i implements Af.m_2 {
   public final RentalsFragment fragment;

   public HideLoadingRunCoroutine(RentalsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new HideLoadingRunCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object arg) {
      return ((HideLoadingRunCoroutine)this.create(value, (qf.d_2)arg)).invokeSuspend(app.unit.D_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      // rethrows if the incoming result is a failure
      k4.m_2.z(result);
      // Without a context, nothing runs and the loading flag keeps its current value.
      if (this.fragment.getContext() != null) {
         // This uses postAtFront, where HideLoadingPostCoroutine uses post. The listener is handed
         // over before loading is cleared.
         this.fragment.getPresenter().postAtFront(new ClickListener(this.fragment, 14));
         this.fragment.getPresenter().setLoading(false);
      }

      return app.unit.D_2.a;
   }
}
