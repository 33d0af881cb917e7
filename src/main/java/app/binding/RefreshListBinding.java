/*
 * Abstract binding for a refreshable list screen: a recycler view, a swipe refresh layout, an
 * error view, and two nested bindings for a toolbar and its loading indicator, with a static
 * inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final LdsError errorView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /**
     * toolbar and toolbarLoadingIndicator are bindings, not views, so callers reach their views
     * through them.
     */
    public final ToolbarBinding3 toolbar;
    public final SelectionStateBinding toolbarLoadingIndicator;
    public RefreshListBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView, SelectionStateBinding toolbarLoadingIndicator
        , SwipeRefreshLayout swipeRefresh, LdsError errorView, ToolbarBinding3 toolbar
        ) {
        // Reserves two local field slots for observable fields in the subclass.
        super((Object) _bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.toolbarLoadingIndicator = toolbarLoadingIndicator;
        this.swipeRefresh = swipeRefresh;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }

  /** Inflates layout billing_fragment. */
  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated with the default component; the runtime picks the binding class for this layout id.
    return ViewDataBinding.<RefreshListBinding>inflateInternal(inflater, 2131558453, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
