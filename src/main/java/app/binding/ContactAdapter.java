package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

    public final MaterialButton actionView;

    public final MaterialButton button;

    public final SwipeRefreshLayout refreshLayout;

    public final LdsEmpty emptyView;

    public final LdsError errorView;

    public final ConstraintBinding progress;

    public final ConstraintLayout contentView;

    public final ToolbarBinding3 toolbar;

    public final ConstraintLayout localeView;

    public ContactAdapter(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, RecyclerView contactsRecyclerView, MaterialButton actionView, MaterialButton button, SwipeRefreshLayout refreshLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding progress, ConstraintLayout contentView, ToolbarBinding3 toolbar, ConstraintLayout localeView) {
        super((Object) bindingComponent, root, 2);
        this.appBar = appBar;
        this.contactsRecyclerView = contactsRecyclerView;
        this.actionView = actionView;
        this.button = button;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.progress = progress;
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.localeView = localeView;
    }

    public static ContactAdapter inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.calendar_detail_fragment, root, false);
        if (attachToRoot) root.addView(view);
        return new ContactListBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
