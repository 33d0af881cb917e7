/*
 * Base for a layout made of a container view and a circular progress indicator, with a bindable
 * ObservingViewHolder. It keeps the typed views and leaves setViewModel to a concrete subclass
 * such as ProgressImageBinding2, which also keeps an image view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import comic.search.ui.ObservingViewHolder;

public abstract class ProgressIndicatorBinding3 extends ViewDataBinding {

  @NonNull public final View container;

  @NonNull public final CircularProgressIndicator progressIndicator;

  @Bindable public ObservingViewHolder viewModel;

  public ProgressIndicatorBinding3(View root, View container, DataBindingComponent bindingComponent,
      CircularProgressIndicator progressIndicator) {
    // No observed local fields. The view model is a plain field that ProgressImageBinding2 reads
    // in its executeBindings.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.progressIndicator = progressIndicator;
  }

  public abstract void setViewModel(@Nullable ObservingViewHolder viewModel);

  @NonNull
  public static ProgressIndicatorBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is fixed to false, so root only supplies layout params and the caller must add
    // the inflated view itself.
    return ViewDataBinding.<ProgressIndicatorBinding3>inflateInternal(inflater, 2131559012, root, false, DataBindingUtil.getDefaultComponent());
  }
}
