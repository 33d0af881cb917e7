/*
 * Abstract binding with no bound fields of its own. Its static inflate method creates the concrete
 * binding for a layout resource through the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding3  extends ViewDataBinding  {

    /**
     * Slot of the root view in the bindings array, which SingleViewBindingImpl2 reads as its
     * content view.
     */
    public static final int DEFAULT_INDEX = 0;

    public SingleViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Subclasses choose the local observable-field count passed to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** Inflates layout comic_episode_contents_scroll_background_space_item. */
    @NonNull
    public static SingleViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The data-binding library decides which concrete subclass is returned for this layout
        // resource.
        return ViewDataBinding.<SingleViewBinding3>inflateInternal(inflater, 2131558530, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
