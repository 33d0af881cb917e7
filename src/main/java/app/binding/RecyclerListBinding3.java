/*
 * Binding with no variables over a layout whose mapped views are a title view and a list view. The
 * RecyclerView reaches RecyclerBinding6 through the constructor, and binding only sets and clears
 * one pending bit.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3 extends RecyclerBinding6  {

    /**
     * Fills slots 1 and 2 of the mapped array, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.titleView, 1);
        VIEW_ID_MAP.put(R.id.listView, 2);
    }

    public long dirtyFlags;

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 stays set until executeBindings clears it, so hasPendingBindings reports
                // the pending rebind.
                this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

}
