/*
 * Binds a layout with one RecyclerView and no variables. mapBindings fills two slots, the root and
 * the single id in viewIdIndex, and the private constructor casts slot 1 to the RecyclerView.
 * invalidateAll and executeBindings then toggle the dirty flag between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBindingImpl extends ListBinding5  {

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // The single id maps to slot 1, leaving slot 0 for the root.
        viewIdIndex.put(2131364076, 1);
    }
    /**
     * Stays 0 unless the binding is invalidated. The mapping constructor sets it to 1 through
     * invalidateAll.
     */
    public long mDirtyFlags;
    public RecyclerFrameBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    public RecyclerFrameBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Takes root before component and swaps them when calling the private constructor, asking
        // for 2 slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private RecyclerFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Calls super directly instead of the public three-argument constructor, so the tag
        // clearing and invalidation below happen only on this path.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first bind once the root tag is in place.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, replacing any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
