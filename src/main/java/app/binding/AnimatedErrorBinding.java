/*
 * Abstract data binding for a layout made of a Lottie animation view, an LdsError view, two frame
 * layouts and two nested bindings, LottieBinding2 and SelectionStateBinding. The constructor
 * receives every resolved view from a subclass and keeps each in a final field. Subclasses must
 * implement setModel. The static inflate method builds an instance through the library's
 * inflateInternal using the default component.
 */
package app.binding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pribeto.SearchViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class AnimatedErrorBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LdsError errorView;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LottieBinding2 toolbarView;

  @NonNull
  public final SelectionStateBinding loadingIndicator;

  public SearchViewModel mModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  public AnimatedErrorBinding(DataBindingComponent _bindingComponent, View _root,
      LottieBinding2 toolbarView, LottieAnimationView animationView, LdsError errorView,
      FrameLayout footerFrame, SelectionStateBinding loadingIndicator, FrameLayout contentFrame) {
    // Passes 7 as the library's count of locally observed fields, which sizes the table the base
    // class uses to track them.
    super((Object) _bindingComponent, _root, 7);
    this.toolbarView = toolbarView;
    this.animationView = animationView;
    this.errorView = errorView;
    this.footerFrame = footerFrame;
    this.loadingIndicator = loadingIndicator;
    this.contentFrame = contentFrame;
  }

  public abstract void setModel(@Nullable SearchViewModel model);

  @Nullable
  public SearchViewModel getModel() {
    // Returns mModel as it stands; nothing in this class assigns it, so it is null until something
    // outside writes the field.
    return mModel;
  }

  /** Inflates layout search_ready_fragment. */
  @NonNull
  public static AnimatedErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AnimatedErrorBinding>inflateInternal(inflater, 2131559001, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
