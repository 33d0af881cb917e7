package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.chips.LdsFilterRecyclerView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that SearchResultBinding4 binds: the views it keeps as fields, with 2 observed fields.
 */
public abstract class SearchBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final LdsEmpty empty;

    public final LdsError error;

    public final ConstraintBinding recentSearchHistory;

    public final ConstraintLayout recentSearchLayout;

    public final RecyclerView recentSearchRecyclerview;

    public final SwipeRefreshLayout refreshLayout;

    public final LdsFilterRecyclerView relatedSearchRecyclerview;

    public final ConstraintLayout searchLayout;

    public final View viewBackground;

    public final MaterialButton viewFilter;

    public final TabLayout viewGenres;

    public final ToolbarBinding3 toolbar;

    public SearchBindingBase(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, CoordinatorLayout coordinator, LdsEmpty empty, LdsError error, ConstraintBinding recentSearchHistory, ConstraintLayout recentSearchLayout, RecyclerView recentSearchRecyclerview, SwipeRefreshLayout refreshLayout, LdsFilterRecyclerView relatedSearchRecyclerview, ConstraintLayout searchLayout, View viewBackground, MaterialButton viewFilter, TabLayout viewGenres, ToolbarBinding3 toolbar) {
        super((Object) bindingComponent, root, 2);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.empty = empty;
        this.error = error;
        this.recentSearchHistory = recentSearchHistory;
        this.recentSearchLayout = recentSearchLayout;
        this.recentSearchRecyclerview = recentSearchRecyclerview;
        this.refreshLayout = refreshLayout;
        this.relatedSearchRecyclerview = relatedSearchRecyclerview;
        this.searchLayout = searchLayout;
        this.viewBackground = viewBackground;
        this.viewFilter = viewFilter;
        this.viewGenres = viewGenres;
        this.toolbar = toolbar;
    }

    /** Inflates layout ranking_fragment. */
    public static SearchBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<SearchBindingBase>inflateInternal(inflater, 2131558958, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
