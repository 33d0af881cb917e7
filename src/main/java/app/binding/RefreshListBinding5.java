/*
 * Abstract binding for the notifications_fragment layout. It exposes an app bar, a content area,
 * an error view, a swipe-refresh layout with its list, an empty view, and two included-layout
 * bindings for the toolbar and the progress display. The base reserves two observed local fields,
 * which ListWithToolbarBinding uses for the two includes as field ids 0 and 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final AppBarLayout appBar;
    public final ConstraintLayout content;
    public final LdsError error;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The included layouts are held as their own binding classes rather than as views, so a
     * subclass must run and invalidate them alongside itself.
     */
    public final ToolbarBinding3 toolbarBinding;
    public final ConstraintBinding progressBinding;
    public final ConstraintLayout emptyView;
    public RefreshListBinding5(DataBindingComponent bindingComponent, @NonNull View root, AppBarLayout appBar, ConstraintLayout content, LdsError error, RecyclerView list, SwipeRefreshLayout refreshLayout, ConstraintBinding progressBinding, ConstraintLayout emptyView, ToolbarBinding3 toolbarBinding) {
        // 2 is the observed local field count. Subclasses number those fields 0 and 1.
        super((Object) bindingComponent, root, 2);
        this.appBar = appBar;
        this.content = content;
        this.error = error;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.progressBinding = progressBinding;
        this.emptyView = emptyView;
        this.toolbarBinding = toolbarBinding;
    }

  /** Inflates layout notifications_fragment. */
  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only a three-argument overload exists. Pass null and false to inflate without a parent.
    return ViewDataBinding.<RefreshListBinding5>inflateInternal(inflater, 2131558831, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
