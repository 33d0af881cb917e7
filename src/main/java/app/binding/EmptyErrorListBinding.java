/*
 * Holds the view references for a list screen: a RecyclerView inside a SwipeRefreshLayout, empty
 * and error views, a container and a nested ConstraintBinding. Static inflate helpers create it.
 * Both overloads call ViewDataBinding.inflateInternal with the same layout resource id. The first
 * uses DataBindingUtil's default component and the second uses the caller's.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class EmptyErrorListBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final LdsEmpty emptyView;

    public final LdsError errorView;

    public final ConstraintBinding content;

    /**
     * The root view comes first and the component third here, but super still receives the
     * component first, with one local field observer slot, so only field id 0 can be observed.
     */
    public EmptyErrorListBinding(View view, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding content) {
        super((Object) dataBindingComponent, view, 1);
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.content = content;
    }

  /** Inflates layout labels_fragment. */
  @NonNull
  public static EmptyErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflated root is not added to root, and the caller must attach
    // it.
    return ViewDataBinding.<EmptyErrorListBinding>inflateInternal(inflater, 2131558729, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Uses the same resource id as the overload above; only the component source differs, so a
    // change to the layout id must go into both.
    return ViewDataBinding.<EmptyErrorListBinding>inflateInternal(inflater, 2131558729, root, attachToRoot, component);
  }
}
