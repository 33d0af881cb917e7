/*
 * Abstract binding for a refreshable list with an error view, a loading container, a recycler
 * view, a swipe refresh layout and a nested binding. It also holds two values set through abstract
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.livedata2.ExpandableViewModel;
import app.search5.SearchViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding  {

    public static final int NONE;
    /**
     * Both fields start as null, and nothing here assigns them.
     */
    public ExpandableViewModel presenter;
    public SearchViewModel refreshListener;
    public final LdsError errorView;
    public final FrameLayout loadingContainer;
    public final CheckboxBinding listAdapter;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        NONE = 0;
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root
        , LdsError errorView
        , FrameLayout loadingContainer
        , CheckboxBinding listAdapter
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        // Seven local field slots are reserved for objects a subclass can observe through
        // onFieldChange.
        super((Object) bindingComponent, root, 7);
        this.errorView = errorView;
        this.loadingContainer = loadingContainer;
        this.listAdapter = listAdapter;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setPresenter(ExpandableViewModel Presenter);
    public abstract void setRefreshListener(SearchViewModel RefreshListener);
}
