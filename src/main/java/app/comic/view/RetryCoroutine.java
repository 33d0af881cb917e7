package app.comic.view;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Retries whatever error the holder holds when the event fires. The unit argument is ignored.
 */
public final class RetryCoroutine extends sf.i implements Af.m_2 {
   public final RefreshViewHolder viewModel;

   public RetryCoroutine(RefreshViewHolder viewModel, qf.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final qf.d_2 create(Object value, qf.d_2 completion) {
      return new RetryCoroutine(this.viewModel, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      return ((RetryCoroutine)this.create((app.unit.D_2)p1, (qf.d_2)p2)).invokeSuspend(app.unit.D_2.a);
   }

   public final Object invokeSuspend(Object $result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z($result);
      // Does nothing if there is no error or the error has no retry action.
      CoroutineState.Error error = this.viewModel.error;
      if (error != null) {
         Af.a_2 retry = error.getRetry();
         if (retry != null) {
            retry.invoke();
         }
      }

      return app.unit.D_2.a;
   }
}
