/*
 * Flow collector that takes each emitted AuthToken, hands it to the account's updateAuthToken, and
 * only then posts Success to authState.
 */
package app.shared;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.AuthToken;

import app.util4.AppUtils;
import kotlin.Unit;

public final class TokenCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final UserViewModel viewModel;

   public TokenCollector(UserViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // A value that is not an AuthToken makes this cast throw ClassCastException before the
      // account or the state is touched.
      AuthToken token = (AuthToken)value;
      UserViewModel viewModel = this.viewModel;
      viewModel.getLorvarixAccount().updateAuthToken(token);
      AppUtils.postIfChanged(viewModel.authState, CoroutineState.Success.INSTANCE);
      return Unit.INSTANCE;
   }
}
