/*
 * Abstract binding for a layout with one recycler view, no observable fields, and a static inflate
 * through the runtime.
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

public abstract class SimpleListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public SimpleListBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView listView
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.listView = listView;
    }

    /** Inflates layout search_ready_tags_fragment. */
    @NonNull
    public static SimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any binding adapters come from it; attachToRoot
        // controls whether the view joins root.
        return ViewDataBinding.<SimpleListBinding>inflateInternal(inflater, 2131559004, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
