package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

/**
 * Base binding of the layout that MainScreenBinding2 binds: the views it keeps as fields, with 2 observed fields.
 */
public abstract class GenresFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CoordinatorLayout container;

    public final LdsEmpty emptyView;

    public final LdsError errorView;

    public final GenresView genreFilter;

    public final ConstraintBinding constraintBinding;

    public final ConstraintLayout listLayout;

    public final RecyclerView listView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ToolbarBinding3 toolbarBinding;

    public GenresFragmentBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, CoordinatorLayout container, LdsEmpty emptyView, LdsError errorView, GenresView genreFilter, ConstraintBinding constraintBinding, ConstraintLayout listLayout, RecyclerView listView, SwipeRefreshLayout swipeRefresh, ToolbarBinding3 toolbarBinding) {
        super((Object) bindingComponent, root, 2);
        this.appBar = appBar;
        this.container = container;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.genreFilter = genreFilter;
        this.constraintBinding = constraintBinding;
        this.listLayout = listLayout;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarBinding = toolbarBinding;
    }

  /** Inflates layout ranking_detail_fragment. */
  @NonNull
  public static GenresFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GenresFragmentBinding>inflateInternal(inflater, 2131558957, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
