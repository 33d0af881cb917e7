/*
 * Abstract binding for a loading item that holds a circular progress indicator and one further
 * view. Subclasses pass the views in and implement setModel. The static inflate method builds an
 * instance with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recent.RecentOriginalLoadingViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding11 extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  /**
   * Marked nullable, unlike progressIndicator; it holds the second View constructor argument, not
   * the binding root.
   */
  @Nullable
  public final View errorView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  public RecentOriginalLoadingViewHolder mModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ProgressBinding11(View _root, View rootView, DataBindingComponent _bindingComponent,
      CircularProgressIndicator progressIndicator) {
    // The first View argument becomes the binding root. Passing 0 observed fields means no field
    // changes reach this binding.
    super((Object) _bindingComponent, _root, 0);
    this.errorView = rootView;
    this.progressIndicator = progressIndicator;
  }

  public abstract void setModel(@Nullable RecentOriginalLoadingViewHolder model);

    /** Inflates layout recent_original_comic_loading. */
    @NonNull
    public static ProgressBinding11 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProgressBinding11>inflateInternal(inflater, 2131558975, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
