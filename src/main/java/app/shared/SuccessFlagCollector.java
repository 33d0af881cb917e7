/*
 * Flow collector that, on each emission, posts Success to flagState and then posts its flag to
 * flagData, so the state is set before the data.
 */
package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import kotlin.Unit;

public final class SuccessFlagCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final UserViewModel viewModel;
   public final boolean flag;

   public SuccessFlagCollector(UserViewModel viewModel, boolean flag) {
      this.viewModel = viewModel;
      this.flag = flag;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      UserViewModel viewModel = this.viewModel;
      AppUtils.postIfChanged(viewModel.flagState, CoroutineState.Success.INSTANCE);
      // The emitted value is ignored; flagData always gets the flag fixed at construction, boxed
      // as a Boolean.
      viewModel.flagData.postValue(Boolean.valueOf(this.flag));
      return Unit.INSTANCE;
   }
}
