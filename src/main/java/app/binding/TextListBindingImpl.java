/*
 * Concrete TextListBinding that finds its three views by id and binds nothing: executeBindings
 * only clears the dirty flag that invalidateAll sets, and setVariable accepts any id without
 * storing it.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class TextListBindingImpl extends TextListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id take slots 1 to 3; slot 0 is the root ConstraintLayout.
        sparseIntArray.put(2131363048, 1);
        sViewsWithIds.put(2131363047, 2);
        sViewsWithIds.put(2131363043, 3);
    }

    public TextListBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(component, view, recyclerView, materialTextView, materialTextView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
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
     * Finds the views of layout home_publisher_banner_fragment by their tags and ids, then binds them.
     */
    public TextListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TextListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes list, slot 2 titleText and slot 1 subtitleText, in the order the base
        // constructor expects.
        this(bindingComponent, root, (RecyclerView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // invalidateAll below replaces -1 with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
