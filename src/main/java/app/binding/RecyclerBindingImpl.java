/*
 * Binds a small layout with a list and an error area that has no variables or observed fields. The
 * two-argument constructor maps five slots by id, passes three to the base class, clears the
 * root's tag and invalidates. The rebind cycle only sets and clears one dirty bit.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerBindingImpl extends RecyclerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 1 to 4; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorLayout, 1);
        sViewsWithIds.put(R.id.errorTitle, 2);
        sViewsWithIds.put(R.id.errorMessage, 3);
        sViewsWithIds.put(R.id.retryButton, 4);
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView listView,
            MaterialTextView firstTextView, MaterialTextView secondTextView) {
        super(bindingComponent, root, listView, firstTextView, secondTextView);
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id counts as set, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout calendar_item by their tags and ids, then binds them.
     */
    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 are passed in that order; slot 1 is mapped but not kept.
        this(bindingComponent, root, (RecyclerView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        // Reset to 0x1 by invalidateAll just below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
