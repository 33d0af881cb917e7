package app.comic.view;

public final class ShowDialogCoroutine extends sf.i implements Af.m_2 {
   public final SubscriptionsFragment fragment;

   public ShowDialogCoroutine(SubscriptionsFragment fragment, qf.d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new ShowDialogCoroutine(this.fragment, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((ShowDialogCoroutine)this.create((app.unit.D_2)p1, (qf.d_2)p2)).invokeSuspend(app.unit.D_2.a);
   }

   public final Object invokeSuspend(Object $result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z($result);

      // Any failure to show, such as after state has been saved, is swallowed so the flow keeps
      // running.
      try {
         LanguageFragment dialog = new LanguageFragment();
         // The class simple name is the tag, so the dialog can be looked up by it.
         dialog.show(this.fragment.getChildFragmentManager(), LanguageFragment.class.getSimpleName());
      } catch (Throwable ignored) {
      }

      return app.unit.D_2.a;
   }
}
