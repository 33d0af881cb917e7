/*
 * Binds a list screen whose root includes a loading indicator binding. A list, a text view, the
 * include and a helper built from slot 1 are passed to the superclass. A full invalidation marks
 * bit 0x2 and invalidates the included indicator, and the next executeBindings calls
 * setSelected(Boolean.TRUE) on it and rebinds it. Changes the include reports under local field 0
 * set bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;



import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public final class LoadingListBinding extends ListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The loading indicator layout is included directly under the root, in slot 0, and its
        // binding fills slot 2.
        sIncludes.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{2}, new int[]{2131558573});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364344, 1);
        sViewsWithIds.put(2131363042, 3);
        sViewsWithIds.put(2131363040, 4);
    }

    public long dirtyFlags;

    /**
     * Hands every argument to the superclass unchanged, and neither sets the root tag nor
     * invalidates.
     */
    public LoadingListBinding(final HomeSectionMoreBinding comicsPreviewAdapter, final android.view.View root, final DataBindingComponent bindingComponent, final RecyclerView list, final MaterialTextView textItem, final SelectionStateBinding loadingIndicator0) {
        super(comicsPreviewAdapter, root, bindingComponent, list, textItem, loadingIndicator0);
    }

    /**
     * Finds the views of layout home_order_up_subscription_fragment by their tags and ids, then binds them.
     */
    public LoadingListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The view in slot 1 is wrapped by HomeSectionMoreBinding.bind before the superclass gets
        // it. Slots 4, 3 and 2 become the list, the text view and the included indicator.
        this(HomeSectionMoreBinding.bind((View) bindings[1]), root, bindingComponent, (RecyclerView) bindings[4],
                (MaterialTextView) bindings[3], (SelectionStateBinding) bindings[2]);
        // Registered as a contained binding so the framework tracks and rebinds the include along
        // with this binding.
        setContainedBinding(this.loadingBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1, because 0x1 is the bit onChangeLoadingBinding sets for the
            // include.
            dirtyFlags = 0x2L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingBinding((SelectionStateBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoadingBinding(SelectionStateBinding binding, int fieldId) {
        // fieldId 0 is the data binding library's whole-object notification. Any other property id
        // of the include returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        loadingBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation carries 0x2, so setSelected runs once per invalidateAll, for
        // example right after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            loadingBinding.setSelected(Boolean.TRUE);
        }
        // The include is rebound after its selected value is set, so the new value is applied in
        // this same pass.
        executeBindingsOn(loadingBinding);
    }
}
