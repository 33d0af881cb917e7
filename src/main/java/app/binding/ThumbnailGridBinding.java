/*
 * Binds a constraint-layout root holding four image views, each paired with a container layout,
 * with no variables or observed fields. The two-argument constructor lets mapBindings fill eleven
 * slots, the root plus ten id-mapped views. It passes four image/container pairs to the parent and
 * schedules one rebind, which only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ThumbnailGridBinding extends FourCellsBinding {

    /**
     * View ids mapped to slots 1 to 10 of the array; slot 0 is the root, located without an entry
     * here.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Is 0 when clean and 1 after invalidateAll until the next executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362874, 1);
        sparseIntArray.put(2131362876, 2);
        sparseIntArray.put(2131362875, 3);
        sparseIntArray.put(2131362887, 4);
        sparseIntArray.put(2131362886, 5);
        sparseIntArray.put(2131363646, 6);
        sparseIntArray.put(2131363654, 7);
        sparseIntArray.put(2131363653, 8);
        sparseIntArray.put(2131363652, 9);
        sparseIntArray.put(2131363651, 10);
    }

    public ThumbnailGridBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout4) {
        super(dataBindingComponent, view, appCompatImageView, constraintLayout, appCompatImageView2, constraintLayout2, appCompatImageView3, constraintLayout3, appCompatImageView4, constraintLayout4);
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
        // Returns true for any id and stores nothing.
        return true;
    }

    /**
     * Finds the views of layout tag_detail_preference_dialog_fragment by their tags and ids, then binds them.
     */
    public ThumbnailGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private ThumbnailGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pairs are passed in order as images 3, 5, 10 and 8 with containers 2, 4, 9 and 7;
        // each image slot is one above its container.
        this(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[7]);
        // Holds only until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
