package app.signin;

/**
 * Suspend block with two arguments. Its body calls setLoading(true) on the view model and never
 * suspends.
 */
public final class HideLoadingSuspendLambda extends sf.i implements Af.m_2 {
   public final SocialAccountViewModel viewModel;

   public HideLoadingSuspendLambda(SocialAccountViewModel viewModel, qf.d_2 cont) {
      super(2, cont);
      this.viewModel = viewModel;
   }

   @Override
   public qf.d_2 create(Object value, qf.d_2 completion) {
      return new HideLoadingSuspendLambda(viewModel, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Each call creates a new instance for the continuation. A first argument of the wrong type
      // throws ClassCastException.
      HideLoadingSuspendLambda lambda = (HideLoadingSuspendLambda)create((Xg.j)p1, (qf.d_2)p2);
      app.unit.D_2 unitValue = app.unit.D_2.a;
      lambda.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public Object invokeSuspend(Object result) {
      rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z(result);
      Hf.x_2[] kPropertyArr = SocialAccountViewModel.delegatedProperties;
      viewModel.setLoading(true);
      return app.unit.D_2.a;
   }
}
