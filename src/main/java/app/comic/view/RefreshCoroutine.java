package app.comic.view;

public final class RefreshCoroutine extends sf.i implements Af.m_2 {
   public final SubscriptionsFragment fragment;

   public RefreshCoroutine(SubscriptionsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new RefreshCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((RefreshCoroutine)this.create((app.unit.D_2)p1, (qf.d_2)p2)).invokeSuspend(app.unit.D_2.a);
   }

   public final Object invokeSuspend(Object $result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z($result);
      SubscriptionsFragment fragment = this.fragment;
      // Installs a new event handler on every run, then clears loading. No context check guards
      // either step.
      fragment.getViewModel().setEventHandler(new SubscriptionEventHandler(fragment, 12));
      fragment.getViewModel().setLoading(false);
      return app.unit.D_2.a;
   }
}
