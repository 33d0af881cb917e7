/*
 * Marks the Google result stream as succeeded. Whatever value is emitted, emit posts
 * CoroutineState.Success to viewModel.googleResult through AppUtils.postIfChanged and then returns
 * Unit.
 */
package app.social.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class AuthFlowSuccessCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final SocialLoginViewModel viewModel;

   public AuthFlowSuccessCollector(SocialLoginViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public Object emit(Object value, Continuation continuation) {
      AppUtils.postIfChanged(this.viewModel.googleResult, CoroutineState.Success.INSTANCE);
      return Unit.INSTANCE;
   }
}
