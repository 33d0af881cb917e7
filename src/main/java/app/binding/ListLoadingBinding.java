/*
 * Abstract binding for a list screen with a title text and an included loading-indicator binding,
 * with a static inflate that builds it through the runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListLoadingBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final MaterialTextView titleView;
    /**
     * A nested binding, not a view; the implementation runs its rebinds together with its own.
     */
    public final SelectionStateBinding titleViewLoadingIndicator;
    /**
     * Root comes first here, ahead of the component, unlike ErrorScreenBinding and several others
     * in this package.
     */
    public ListLoadingBinding(View _root, DataBindingComponent _bindingComponent
        , RecyclerView listView, MaterialTextView titleView, SelectionStateBinding titleViewLoadingIndicator
        ) {
        // One local field slot, which the implementation uses as id 0 for the loading indicator.
        super((Object) _bindingComponent, _root, 1);
        this.listView = listView;
        this.titleView = titleView;
        this.titleViewLoadingIndicator = titleViewLoadingIndicator;
    }

    /** Inflates layout home_order_products_lorvarix_fragment. */
    @NonNull
    public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ListLoadingBinding>inflateInternal(inflater, 2131558681, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
