/*
 * Binds a layout that holds a RecyclerView and an indicator view, with no variables. The public
 * two-argument constructor calls mapBindings to fill three slots: the root plus the two ids in
 * viewIdIndex. The private constructor casts those slots, clears the root tag, attaches itself to
 * the root and invalidates. The remaining methods only move the dirty flag between 1 (pending) and
 * 0.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A concrete implementation of {@see RecyclerFooterBinding}
 * to support the android data-binding library.
 */
public final class RecyclerBindingImpl2 extends RecyclerFooterBinding {

    public static final SparseIntArray viewIdIndex;
    static {
        // Slot 1 becomes the indicator and slot 2 the list, according to the casts in the private
        // constructor.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131363374, 1);
        viewIdIndex.put(2131363371, 2);
    }
    /**
     * A nonzero value means a bind is pending. It is -1 during construction, then 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag completes the bind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, and it replaces whatever value was there before.
            dirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled execution sees pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object key, int value) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    /**
     * Takes views that were already found, in list-then-indicator order.
     */
    public RecyclerBindingImpl2(DataBindingComponent component,
                                 View root, RecyclerView listView, View indicator) {
        super(component, root, listView, indicator);
    }

    /**
     * Finds the views of layout main_navigation_sns_fragment by their tags and ids, then binds them.
     */
    public RecyclerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, and 1 and 2 from viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private RecyclerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are list then indicator, so slot 2 is passed before slot 1.
        this(bindingComponent, root, (RecyclerView) bindings[2], (View) bindings[1]);
        // -1 marks all bits dirty until invalidateAll below sets the flag to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first bind is requested only after the root tag has been set.
        invalidateAll();
    }
}
