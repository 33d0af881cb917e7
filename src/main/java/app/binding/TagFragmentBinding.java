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

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialButton retryButton;

    public final ConstraintLayout constraintLayout;

    public final ToolbarBinding3 toolbar;

    public TagFragmentBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding content, ConstraintLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialButton retryButton, ConstraintLayout constraintLayout, ToolbarBinding3 toolbar) {
        super((Object) bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.content = content;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.retryButton = retryButton;
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
    }
}
