package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import app.unit.D_2;

public final class ErrorStateAction extends sf.i implements Af.n_2 {
   public Throwable error;
   public final UserViewModel viewModel;

   public ErrorStateAction(UserViewModel viewModel, qf.d_2 continuation) {
      // Arity 3: the collector, the cause and the continuation.
      super(3, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object continuation) {
      Throwable throwable = (Throwable)cause;
      qf.d_2 completion = (qf.d_2)continuation;
      // Each call gets its own instance, so every failure posts its own Throwable.
      ErrorStateAction action = new ErrorStateAction(this.viewModel, completion);
      action.error = throwable;
      D_2 unit = D_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z(result);
      Throwable error = this.error;
      // Unlike ErrorRetryAction, no retry task is attached to this error.
      AppUtils.postIfChanged(this.viewModel.authState, new CoroutineState.Error(error, null, 2, null));
      return D_2.a;
   }
}
