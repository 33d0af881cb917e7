/*
 * On each Boolean value, posts CoroutineState.Success to viewModel.connectResult and then clears
 * viewModel.socialType by posting null, both through AppUtils.postIfChanged.
 */
package app.social.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class BooleanResultHandler implements kotlinx.coroutines.flow.FlowCollector {
   public final SocialLoginViewModel viewModel;

   public BooleanResultHandler(SocialLoginViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public Object emit(Object value, Continuation continuation) {
      ((Boolean)value).booleanValue();
      AppUtils.postIfChanged(this.viewModel.connectResult, CoroutineState.Success.INSTANCE);
      AppUtils.postIfChanged(this.viewModel.socialType, null);
      return Unit.INSTANCE;
   }
}
