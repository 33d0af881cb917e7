/*
 * Maps the list-loading layout into its views and an included loading-indicator binding, then
 * keeps the two in step. The two-argument constructor runs mapBindings over four slots, links the
 * indicator as a contained binding and invalidates everything. Bits in mDirtyFlags record a full
 * rebind (0x2) or an indicator change (0x1). executeBindings clears them, marks the indicator
 * selected on a full rebind, and then always runs the indicator's own bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListLoadingBindingImpl extends ListLoadingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root in slot 0 holds a component_loading_indicator include whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"component_loading_indicator"}
            , new int[] {1}
            , new int[] {R.layout.component_loading_indicator});
        // Fills slots 2 and 3 by id; slot 3 is passed on as listView and slot 2 as titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.title_view_loading_indicator, 3);
    }

    public ListLoadingBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView listView,
            MaterialTextView titleView, SelectionStateBinding loadingIndicator) {
        super(root, bindingComponent, listView, titleView, loadingIndicator);
    }

    /**
     * Finds the views of layout home_order_products_lorvarix_fragment by their tags and ids, then
     * binds them.
     */
    public ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, bindingComponent, (RecyclerView) bindings[3], (MaterialTextView) bindings[2],
                (SelectionStateBinding) bindings[1]);
        // Replaced a few lines down by invalidateAll, which leaves only bit 0x2.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Links the indicator to this binding so executeBindingsOn can run it from this binding's
        // pass.
        setContainedBinding(this.titleViewLoadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: the included loading indicator changed, 0x2: full rebind requested
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind reapplies every indicator binding,
        // not just the selected flag.
        titleViewLoadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the nested indicator still has unapplied work.
        if (titleViewLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleViewLoadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewLoadingIndicator((SelectionStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewLoadingIndicator(SelectionStateBinding TitleViewLoadingIndicator, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, so the selected flag is not pushed again, but the
                    // indicator's own bindings still run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.titleViewLoadingIndicator.setSelected(java.lang.Boolean.valueOf(true));
        }
        executeBindingsOn(titleViewLoadingIndicator);
    }
}
