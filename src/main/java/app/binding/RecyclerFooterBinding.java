/*
 * Abstract binding base keeping a RecyclerView and a footer view, with a static inflate that
 * builds the binding from a fixed layout resource id.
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

public abstract class RecyclerFooterBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final RecyclerView recyclerView;


    /**
     * Typed as a plain View, so any view kind can serve as the footer.
     */
    public final View footerView;


    public RecyclerFooterBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            View footer) {
        super((Object) bindingComponent, root, DEFAULT_FLAGS);
        this.recyclerView = recyclerView;
        this.footerView = footer;
    }

  /** Inflates layout main_navigation_sns_fragment. */
  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so callers pass no DataBindingComponent.
    // root may be null.
    return ViewDataBinding.<RecyclerFooterBinding>inflateInternal(inflater, 2131558747, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
