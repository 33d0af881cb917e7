/*
 * Base binding for a list screen with an error view, a RecyclerView, a loading view, two text
 * views and a SwipeRefreshLayout, all driven by a RecentComicOrderViewModel. The views are fixed
 * in the constructor. The view model is a public field that setViewModel fills, and the four
 * observable-field slots given to the base class are where the subclass tracks the model's
 * LiveData values.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.recent2.RecentComicOrderViewModel;

public abstract class ErrorListBinding3 extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  /**
   * Null until setViewModel is called; the subclass reads it during each binding pass.
   */
  public RecentComicOrderViewModel viewModel;

  public final LdsError            errorView;
  public final RecyclerView        recyclerView;
  public final View                loadingView;
  public final MaterialTextView    titleView;
  public final MaterialTextView    subtitleView;
  public final SwipeRefreshLayout  refreshLayout;

  static
  {
    NUM_INCLUDES = 0;
  }

  public ErrorListBinding3(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    LdsError             $viewErrorView           ,
    RecyclerView         $viewRecyclerView        ,
    View                 $viewLoadingView         ,
    MaterialTextView     $viewTitleView           ,
    MaterialTextView     $viewSubtitleView        ,
    SwipeRefreshLayout   $viewRefreshLayout       )
  {
    // Four observable slots, one for each LiveData the concrete binding registers.
    super((Object) bindingComponentComponent, root, 4);

    // The six views are stored by parameter position, and all six fields are final.
    errorView     = $viewErrorView;
    recyclerView  = $viewRecyclerView;
    loadingView   = $viewLoadingView;
    titleView     = $viewTitleView;
    subtitleView  = $viewSubtitleView;
    refreshLayout = $viewRefreshLayout;
  }

  /**
   * The concrete binding stores vm and schedules a rebind.
   */
  public abstract void setViewModel(RecentComicOrderViewModel vm);

  /** Inflates layout recent_original_comic_fragment. */
  @NonNull
  public static ErrorListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding created for that layout id with the default component, cast to
    // ErrorListBinding3.
    return ViewDataBinding.<ErrorListBinding3>inflateInternal(inflater, 2131558973, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
