/*
 * Abstract holder for a layout with a flex container, a title view and two nested bindings.
 * inflate builds it through ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;



public abstract class FlexTagsBinding extends ViewDataBinding  {

    public static final int NONE;
    public final FlexboxLayout tagContainer;
    public final SelectionStateBinding tagChip;
    public final HomeSectionMoreBinding tagItem;
    public final MaterialTextView titleView;

    static {
        NONE = 0;
    }

    public FlexTagsBinding(DataBindingComponent bindingComponent, View root
        , FlexboxLayout tagContainer
        , SelectionStateBinding tagChip
        , HomeSectionMoreBinding tagItem
        , MaterialTextView titleView
        ) {
        // One local field slot is reserved, so a subclass can observe one object through
        // onFieldChange.
        super((Object) bindingComponent, root, 1);
        this.tagContainer = tagContainer;
        this.tagChip = tagChip;
        this.tagItem = tagItem;
        this.titleView = titleView;
    }

    public static FlexTagsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Builds the view from a fixed layout resource with the default binding component.
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<FlexTagsBinding>inflateInternal(inflater, 2131558683, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
