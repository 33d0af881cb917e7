/*
 * Abstract binding base for a swipe-to-refresh list inside a FrameLayout, with an error view and
 * an included CheckboxBinding header. It holds the view-model and ui-state variables that the
 * generated subclass sets through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.calendar.sync.SearchPublisherViewModel;
import app.livedata2.ExpandableViewModel;

public abstract class RefreshListBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LdsError errorView;

    public final RecyclerView listView;
    public SearchPublisherViewModel uiState;
    public ExpandableViewModel viewModel;

    public final CheckboxBinding headerView;
    public final FrameLayout container;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public RefreshListBinding4(DataBindingComponent dataBindingComponent, View view, LdsError ldsError, FrameLayout frameLayout, CheckboxBinding checkboxBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // Reserves seven observable-field slots for the subclass to register fields and watch
        // their changes through onFieldChange.
        super((Object) dataBindingComponent, view, 7);

        this.errorView = ldsError;
        this.container = frameLayout;
        // headerView is the binding of an included layout, not a view.
        this.headerView = checkboxBinding;
        this.listView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(ExpandableViewModel viewModel);

    public abstract void setUiState(SearchPublisherViewModel uiState);
}
