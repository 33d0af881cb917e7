/*
 * Concrete RecyclerBinding4 that finds its RecyclerView by id and binds no data. The two-argument
 * constructor maps the root into two slots, passes slot 1 as list, clears the root's tag and
 * schedules a first rebind. After that the dirty flag is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPageBinding extends RecyclerBinding4 {

    // view id -> binding index
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The one mapped view goes to slot 1. Slot 0 is the root.
        viewIds.put(2131364051, 1);
    }
    public long mDirtyFlags;
    /**
     * Skips mapping and leaves mDirtyFlags at 0, so no pass is pending until invalidateAll is
     * called.
     */
    public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout recent_books_banner_fragment by their tags and ids, then binds them.
     */
    public RecyclerPageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root, plus the list from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1, so the first pass is pending.
        invalidateAll();
    }
}
