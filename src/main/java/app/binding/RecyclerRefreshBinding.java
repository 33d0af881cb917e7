/*
 * Declares the binding for a publishers screen: a ConstraintLayout, a RecyclerView inside a
 * SwipeRefreshLayout, empty and error views, and a nested header binding. It has no variables.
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

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LdsEmpty empty;
    public final LdsError error;
    public final ConstraintBinding header;
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refresh;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The argument order differs from the other bindings here: the root View comes first and the
     * DataBindingComponent third, so callers must pass them in this order.
     */
    public RecyclerRefreshBinding(View rootView
        , ConstraintLayout root
        , DataBindingComponent bindingComponent
        , RecyclerView recycler
        , SwipeRefreshLayout refresh
        , LdsEmpty empty
        , LdsError error
        , ConstraintBinding header
        ) {
        // rootView is the binding root given to ViewDataBinding; the root field keeps the separate
        // ConstraintLayout argument. One observable field slot is reserved.
        super((Object) bindingComponent, rootView, 1);
        this.empty = empty;
        this.error = error;
        this.header = header;
        this.root = root;
        this.recycler = recycler;
        this.refresh = refresh;
    }

  /** Inflates layout publishers_fragment. */
  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout resource id with the default component.
    return ViewDataBinding.<RecyclerRefreshBinding>inflateInternal(inflater, 2131558951, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
