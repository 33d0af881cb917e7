/*
 * Abstract binding base holding one RecyclerView, with a static inflate that builds it from a
 * fixed layout resource id using the default binding component.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding5 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final RecyclerView recyclerView;


    public ListBinding5(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, DEFAULT_FLAGS);
        this.recyclerView = recyclerView;
    }

    /** Inflates layout recent_original_banner_fragment. */
    public static ListBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the resource and returns its binding as this type. attachToRoot
        // decides whether the view joins root.
        return androidx.databinding.ViewDataBinding.<ListBinding5>inflateInternal(inflater, 2131558971, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
