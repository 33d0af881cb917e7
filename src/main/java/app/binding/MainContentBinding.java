/*
 * Abstract binding behind MainScreenBinding3. It keeps an app bar, content and footer frames, a
 * coordinator, error and empty views, a genres view and a nested toolbar binding as final fields.
 * It also holds a GenreViewModel that the abstract setViewState sets and getViewState reads. The
 * static inflate returns the concrete subclass with the default DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

import app.genre.GenreViewModel;

public abstract class MainContentBinding extends ViewDataBinding {

    public MainContentBinding(DataBindingComponent _bindingComponent, View _root,
                              AppBarLayout appBar, FrameLayout contentFrame,
                              FrameLayout footerFrame, CoordinatorLayout coordinator, LdsError errorView,
                              LdsError emptyView, GenresView genresView, ToolbarBinding3 toolbarBinding) {
        // Five local observable slots; MainScreenBinding3 registers the error, loading,
        // empty-error and footer-visible flows at ids 0, 2, 3 and 4, and handles the toolbar
        // binding at id 1.
        super(_bindingComponent, _root, 5);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.coordinator = coordinator;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.genresView = genresView;
        this.toolbarBinding = toolbarBinding;
    }
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;
    public final CoordinatorLayout coordinator;
    public final LdsError errorView;
    public final LdsError emptyView;
    public final GenresView genresView;
    public final ToolbarBinding3 toolbarBinding;
    /**
     * Public and starts null; MainScreenBinding3 reads its flows from it on each rebind.
     */
    public GenreViewModel mViewState;

    public abstract void setViewState(GenreViewModel viewState);

    public GenreViewModel getViewState() {
        return mViewState;
    }

  /** Inflates layout books_home_container_fragment. */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same layout resource id for every caller, and root may be null.
    return ViewDataBinding.<MainContentBinding>inflateInternal(inflater, 2131558462, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
