package app.comic.view;

public final class ProgressCoroutine extends sf.i implements Af.m_2 {
   public final SubscriptionsFragment fragment;

   public ProgressCoroutine(SubscriptionsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new ProgressCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ProgressCoroutine)this.create((app.unit.D_2)p1, (qf.d_2)p2)).invokeSuspend(app.unit.D_2.a);
   }

   public final Object invokeSuspend(Object $result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z($result);
      SubscriptionsFragment fragment = this.fragment;
      // Loading is set only while the fragment reports a context, so a detached fragment leaves it
      // unchanged.
      if (fragment.getContext() != null) {
         fragment.getViewModel().setLoading(true);
      }

      return app.unit.D_2.a;
   }
}
