/*
 * Binds a constraint-layout root holding three image views, each paired with its own container
 * layout, and declares no variables or observed fields. The two-argument constructor lets
 * mapBindings locate the views, hands the three image/container pairs to the parent, stores the
 * binding on the root and schedules one rebind. After that, dirtyFlags only moves between the
 * invalidateAll bit and zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CardGridBinding2 extends ThreeCellsBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
     * reserved for the root.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362874, 1);
        sparseIntArray.put(2131362876, 2);
        sparseIntArray.put(2131362875, 3);
        sparseIntArray.put(2131362900, 4);
        sparseIntArray.put(2131362899, 5);
        sparseIntArray.put(2131362898, 6);
        sparseIntArray.put(2131362897, 7);
    }

    public CardGridBinding2(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout3) {
        super(dataBindingComponent, view, appCompatImageView, constraintLayout, appCompatImageView2, constraintLayout2, appCompatImageView3, constraintLayout3);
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
        // Reports every variable id as handled and stores nothing; the class has no variable to
        // set.
        return true;
    }

    /**
     * Finds the views of layout calendar_preference_dialog_fragment by their tags and ids, then binds them.
     */
    public CardGridBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private CardGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives image/container pairs from slots 3 and 2, 7 and 6, then 5 and 4; in
        // each pair the image slot is one above its container.
        this(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4]);
        // Replaced at once by invalidateAll below, which sets the single pending bit and requests
        // a rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
