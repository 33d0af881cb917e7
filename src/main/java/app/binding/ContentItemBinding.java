/*
 * Binds a layout with a constraint-layout root and keeps no view references, variables or observed
 * fields. Its only work is to mark itself dirty once on construction. The framework then runs a
 * single executeBindings that just clears the flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentItemBinding extends BaseLayoutBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // This fills slot 1 of the two-slot array from mapBindings; the private constructor reads
        // only slot 0.
        sparseIntArray.put(2131363988, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Takes the component as a plain Object and passes the int to the parent as its observed-field
     * count; the private constructor calls it with 0.
     */
    public ContentItemBinding(Object dataBindingComponent, View view, int i) {
        super(dataBindingComponent, view, i);
    }

    /**
     * Finds the views of layout progress_dialog by their tags and ids, then binds them.
     */
    public ContentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ContentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // Holds only until invalidateAll below replaces it with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
