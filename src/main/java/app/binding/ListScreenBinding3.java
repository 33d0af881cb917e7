/*
 * Abstract binding for a screen with an app bar, an error view, a RecyclerView, a
 * SwipeRefreshLayout and nested loading and toolbar bindings, all kept as final fields. It also
 * holds a RewardViewModel reference that subclasses set through setViewModel and getViewModel
 * reads back. The static inflate builds the concrete subclass with the default
 * DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.comic.ui2.RewardViewModel;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public ListScreenBinding3(DataBindingComponent _bindingComponent, View _root,
                              AppBarLayout appBar, LdsError errorView,
                              SelectionStateBinding loadingBinding, RecyclerView recyclerView,
                              SwipeRefreshLayout refreshLayout, ToolbarBinding3 toolbarBinding) {
        // Seven local observable slots are reserved, so a subclass may register watched values at
        // ids 0 to 6.
        super(_bindingComponent, _root, 7);
        this.appBar = appBar;
        this.errorView = errorView;
        this.loadingBinding = loadingBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
    }
    public final AppBarLayout appBar;
    public final LdsError errorView;
    public final SelectionStateBinding loadingBinding;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding3 toolbarBinding;
    public RewardViewModel mViewModel;

    public abstract void setViewModel(RewardViewModel viewModel);

    @Nullable
    public RewardViewModel getViewModel() {
        // Returns the field as is; null until something assigns it.
        return mViewModel;
    }

    /** Inflates layout restrictions_fragment. */
    @NonNull
    public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-null result even when root is null; in that case nothing is attached and the
        // inflated view gets no parent layout parameters.
        return ViewDataBinding.<ListScreenBinding3>inflateInternal(inflater, 2131558987, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
