/*
 * Flow collector that, on each emitted Uri, posts Success to uriState first and then posts the Uri
 * itself to uriData.
 */
package app.shared;

import android.net.Uri;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import kotlin.Unit;

public final class UriCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final UserViewModel viewModel;

   public UriCollector(UserViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // A non-Uri value makes this cast throw ClassCastException before either post; null passes
      // through to uriData.
      Uri uri = (Uri)value;
      UserViewModel viewModel = this.viewModel;
      AppUtils.postIfChanged(viewModel.uriState, CoroutineState.Success.INSTANCE);
      viewModel.uriData.postValue(uri);
      return Unit.INSTANCE;
   }
}
