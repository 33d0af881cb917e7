/*
 * Abstract base holding the app bar, the empty and error views, the content layout, the list and
 * the two included bindings of one screen, and inflating that layout through the data binding
 * library.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public abstract class AppBarListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LdsEmpty emptyView;

    @NonNull
    public final LdsError errorView;

    @NonNull
    public final ConstraintBinding constraintBinding;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding3 toolbarBinding;


    public AppBarListBinding(DataBindingComponent bindingComponent, View root
        , AppBarLayout appBarLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding constraintBinding
        , ConstraintLayout constraintLayout, RecyclerView recyclerView, ToolbarBinding3 toolbarBinding) {
        // Two local fields, one per included binding, match ids 0 and 1, which
        // AppBarContentBinding2's onFieldChange dispatches on.
        super((Object) bindingComponent, root, 2);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.constraintBinding = constraintBinding;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

  /** Inflates layout sale_fragment. */
  @NonNull
  public static AppBarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout given by its resource id and returns the binding the
    // library maps to that layout, cast to this type and created with the default component.
    return ViewDataBinding.<AppBarListBinding>inflateInternal(inflater, 2131558992, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
