/*
 * Abstract base binding that holds a container view, a circular progress indicator and an
 * ErrorViewHolder variable, with a static inflate that builds the concrete binding for one layout
 * resource. Subclasses implement setViewModel; the base class reserves no observable local fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.recent4.ErrorViewHolder;

public abstract class LoadingIndicatorBinding3 extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;
   public ErrorViewHolder viewModel;
   public final View container;
   public final CircularProgressIndicator indicator;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   /**
    * The parameter order differs from the super call: root and the component go to ViewDataBinding
    * with zero local fields, while container and indicator are only stored.
    */
   public LoadingIndicatorBinding3(View root, View container, DataBindingComponent bindingComponent, CircularProgressIndicator indicator) {
      super((Object) bindingComponent, root, 0);
      this.container = container;
      this.indicator = indicator;
   }

   public abstract void setViewModel(ErrorViewHolder viewModel);

  /** Inflates layout recent_books_comic_loading. */
  @NonNull
  public static LoadingIndicatorBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoadingIndicatorBinding3>inflateInternal(inflater, 2131558968, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
