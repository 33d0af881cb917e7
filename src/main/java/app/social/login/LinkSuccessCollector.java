/*
 * Marks viewModel.facebookResult as succeeded. Each emitted value, whatever it is, makes emit post
 * CoroutineState.Success through AppUtils.postIfChanged and then return Unit.
 */
package app.social.login;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LinkSuccessCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final SocialLoginViewModel viewModel;

   public LinkSuccessCollector(SocialLoginViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public Object emit(Object value, Continuation continuation) {
      AppUtils.postIfChanged(this.viewModel.facebookResult, CoroutineState.Success.INSTANCE);
      return Unit.INSTANCE;
   }
}
