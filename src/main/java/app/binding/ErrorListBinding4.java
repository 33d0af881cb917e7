/*
 * Abstract binding for a refreshable list screen with two LdsError views, a RecyclerView, a
 * SwipeRefreshLayout and an included loading-indicator binding. The constructor stores the views
 * supplied by a subclass in final fields. The view model is held in a public nullable field, and
 * setViewModel is abstract. inflate creates an instance with the default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.viewmodel.BaseRewardViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class ErrorListBinding4 extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final LdsError errorView;

  @NonNull
  public final SelectionStateBinding loadingIndicator;

  @NonNull
  public final LdsError retryErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Public and mutable; nothing in this class writes it, so it stays null until set from outside.
   */
  @Nullable public BaseRewardViewModel viewModel;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ErrorListBinding4(DataBindingComponent _bindingComponent, View _root,
      LdsError errorView, SelectionStateBinding loadingIndicator, LdsError retryErrorView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Passes 8 as the library's count of locally observed fields for this layout.
    super((Object) _bindingComponent, _root, 8);
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.retryErrorView = retryErrorView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseRewardViewModel viewModel);

  /** Inflates layout presents_fragment. */
  @NonNull
  public static ErrorListBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ErrorListBinding4>inflateInternal(inflater, 2131558946, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
