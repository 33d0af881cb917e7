package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that EmptyErrorBindingImpl binds: the views it keeps as fields and no observed fields.
 */
public abstract class TagFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final LdsEmpty emptyView;

    public final LdsError errorView;

    public final ConstraintBinding content;

    public final ConstraintLayout loadingView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialButton filterButton;

    public final ConstraintLayout retryView;

    public final ToolbarBinding3 toolbarBinding;

    public TagFragmentBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding content, ConstraintLayout loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialButton filterButton, ConstraintLayout retryView, ToolbarBinding3 toolbarBinding) {
        super((Object) bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.content = content;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.filterButton = filterButton;
        this.retryView = retryView;
        this.toolbarBinding = toolbarBinding;
    }

    /** Inflates layout tag_detail_fragment. */
    public static TagFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<TagFragmentBinding>inflateInternal(inflater, 2131559067, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
