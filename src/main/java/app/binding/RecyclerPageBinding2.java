/*
 * Abstract base binding for a refreshable list page. It holds a RecyclerView inside a
 * SwipeRefreshLayout, empty and error views, a container and two nested bindings, a
 * ConstraintBinding and a ToolbarBinding3. Two local field observer slots are reserved. A static
 * inflate creates the binding from its layout through inflateInternal with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class RecyclerPageBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * A nested binding of an included layout, not a view.
     */
    public final ToolbarBinding3 uiState;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final LdsEmpty emptyView;

    public final LdsError errorView;

    public final ConstraintBinding content;

    public RecyclerPageBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding content, ConstraintLayout container, ToolbarBinding3 uiState) {
        // Two observer slots, so observable field ids in subclasses can only be 0 or 1.
        super((Object) dataBindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.content = content;
        this.container = container;
        this.uiState = uiState;
    }

  /** Inflates layout artist_comics_fragment. */
  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned root to its parent.
    return ViewDataBinding.<RecyclerPageBinding2>inflateInternal(inflater, 2131558441, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
