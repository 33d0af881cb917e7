/*
 * Abstract binding for a list screen that exposes its app bar, toolbar, coordinator, error view,
 * recycler, refresh layout and filter recycler as final fields. The MainViewModel variable is a
 * plain mutable field, and setFilter is left abstract for the concrete binding to implement. The
 * parent is told to track six observable fields for this layout.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.view.component.LegacyFilterRecyclerView;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.main2.MainViewModel;

public abstract class ListScreenBinding5 extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    /**
     * Not final, unlike the view fields, so it can change after construction.
     */
    public MainViewModel filter;
    public final AppBarLayout appBar;
    public final LdsBeltaTor toolbar;
    public final CoordinatorLayout coordinator;
    public final LdsError errorView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LegacyFilterRecyclerView filterRecyclerView;

    public ListScreenBinding5(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LdsBeltaTor toolbar, CoordinatorLayout coordinator, LdsError errorView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, LegacyFilterRecyclerView filterRecyclerView) {
        // Six tells the library how many observable fields to track for this binding.
        super((Object) bindingComponent, root, 6);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.coordinator = coordinator;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.filterRecyclerView = filterRecyclerView;
    }

    public abstract void setFilter(MainViewModel object);
}
