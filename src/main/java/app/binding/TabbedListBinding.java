/*
 * Declares the binding for a coin usage settings screen with a toolbar, tabs, a list inside a
 * SwipeRefreshLayout, empty and error views, and a nested app bar cover binding. A
 * CoinStateViewModel is set through an abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coin.viewmodel.CoinStateViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class TabbedListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Two fields of the same type exist, public mViewModel and protected viewModel. This class
     * writes neither, so which one holds the model depends on the subclass's setViewModel.
     */
    public CoinStateViewModel mViewModel;
    public final LdsError error;
    /**
     * Nested binding of an included layout.
     */
    public final SelectionStateBinding appBarCover;
    public final LdsEmpty empty;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    protected CoinStateViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabbedListBinding(DataBindingComponent bindingComponent, View root
        , LdsError error
        , SelectionStateBinding appBarCover
        , LdsEmpty empty
        , RecyclerView recycler
        , SwipeRefreshLayout refresh
        , TabLayout tabs
        , MaterialToolbar toolbar
        ) {
        // Reserves six observable field slots.
        super((Object) bindingComponent, root, 6);
        this.error = error;
        this.appBarCover = appBarCover;
        this.empty = empty;
        this.recycler = recycler;
        this.refresh = refresh;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(CoinStateViewModel viewModel);

    /** Inflates layout settings_coin_usage_fragment. */
    public static TabbedListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates by layout resource id with the default component.
        return androidx.databinding.ViewDataBinding.<TabbedListBinding>inflateInternal(inflater, 2131559037, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
