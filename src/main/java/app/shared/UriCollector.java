package app.shared;

import android.net.Uri;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util4.AppUtils;
import app.unit.D_2;

public final class UriCollector implements Xg.j {
   public final UserViewModel viewModel;

   public UriCollector(UserViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, qf.d_2 continuation) {
      // The emitted value must be a Uri, or this cast throws.
      Uri uri = (Uri)value;
      UserViewModel viewModel = this.viewModel;
      // Success is posted before uriData receives the Uri.
      AppUtils.postIfChanged(viewModel.uriState, CoroutineState.Success.INSTANCE);
      viewModel.uriData.postValue(uri);
      return D_2.a;
   }
}
