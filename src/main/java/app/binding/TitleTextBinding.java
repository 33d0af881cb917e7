/*
 * Binds a constraint-layout root with one text view and no variables or observed fields. The
 * two-argument constructor finds the root in slot 0 and the text view by its id in slot 1. It
 * hands the text view to the parent, stores the binding on the root and schedules one rebind that
 * only clears dirtyFlags.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBinding extends TextBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Is 0 when clean and 1 after invalidateAll until the next executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // This is the only id-mapped view, and the array holds two slots: the root and this view.
        sparseIntArray.put(2131363157, 1);
    }

    public TitleTextBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, materialTextView);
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
        // Every id is reported as handled; nothing is stored.
        return true;
    }

    /**
     * Finds the views of layout billing_insufficient_coin_sum_item by their tags and ids, then binds them.
     */
    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
