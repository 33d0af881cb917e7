package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import app.unit.D_2;

public final class StartLoginAction extends sf.i implements Af.m_2 {
   public final UserViewModel viewModel;

   public StartLoginAction(UserViewModel viewModel, qf.d_2 continuation) {
      // Arity 2: the collector and the continuation.
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final qf.d_2 create(Object value, qf.d_2 continuation) {
      return new StartLoginAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // A fresh instance per call keeps concurrent collections from sharing state.
      StartLoginAction action = (StartLoginAction)this.create(collector, (qf.d_2)continuation);
      D_2 unit = D_2.a;
      // Runs synchronously to the end; COROUTINE_SUSPENDED is never returned.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
      k4.m_2.z(result);
      // Start goes to flagState, shared with ErrorRetryAction and SuccessFlagCollector.
      AppUtils.postIfChanged(this.viewModel.flagState, CoroutineState.Start.INSTANCE);
      return D_2.a;
   }
}
