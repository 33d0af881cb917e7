/*
 * Abstract binding for a refreshable result list: a swipe-refresh layout around a RecyclerView, an
 * error component, a container and an included progress binding, with two bindable view models
 * whose setters a concrete subclass implements. The static inflate builds that subclass with the
 * default component.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.emit.SearchComicsViewModel;
import app.livedata2.ExpandableViewModel;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class ErrorListBinding extends ViewDataBinding {

  @Bindable
  public SearchComicsViewModel mGenreViewModel;
  @Bindable
  public ExpandableViewModel mItemViewModel;
  @NonNull
  public final LdsError errorView;
  @NonNull
  public final FrameLayout container;
  /**
   * Binding of an included layout, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final CheckboxBinding progressBinding;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ErrorListBinding(DataBindingComponent bindingComponent,
      View root, LdsError errorView, FrameLayout container,
      CheckboxBinding progressBinding, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Seven observable field slots are reserved for the subclass's listener registrations.
    super((Object) bindingComponent, root, 7);
    this.errorView = errorView;
    this.container = container;
    this.progressBinding = progressBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setGenreViewModel(@Nullable SearchComicsViewModel genreViewModel);

  public abstract void setItemViewModel(@Nullable ExpandableViewModel itemViewModel);

  public static final int DEFAULT_FLAGS = 0;

    /** Inflates layout search_result_comics_fragment. */
    public static ErrorListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; the inflated view is only added to it when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ErrorListBinding>inflateInternal(inflater, 2131559008, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
