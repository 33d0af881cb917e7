package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util7.MiscUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

/**
 * Base binding of the layout that ContactListBindingImpl binds: the views it keeps as fields, with 2 observed fields.
 */
public abstract class ContactAdapter extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView contactsRecyclerView;

    public final MaterialButton primaryActionButton;

    public final MaterialButton secondaryActionButton;

    public final SwipeRefreshLayout refreshLayout;

    public final LdsEmpty emptyView;

    public final LdsError errorView;

    public final ConstraintBinding progress;

    public final ConstraintLayout subscriptionLayout;

    public final ToolbarBinding toolbar;

    public ContactAdapter(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, RecyclerView contactsRecyclerView, MaterialButton primaryActionButton, MaterialButton secondaryActionButton, SwipeRefreshLayout refreshLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding progress, ConstraintLayout subscriptionLayout, ToolbarBinding toolbar) {
        super((Object) bindingComponent, root, 2);
        this.appBar = appBar;
        this.contactsRecyclerView = contactsRecyclerView;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progress = progress;
        this.subscriptionLayout = subscriptionLayout;
        this.toolbar = toolbar;
    }
}
