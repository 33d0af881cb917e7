/*
 * Wraps a single content view for the parent binding. It has no variables or observed fields, so
 * invalidateAll only sets bit 0x1 and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class GridBinding extends SingleViewBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine view ids are registered against slots 1 through 9, in the order listed.
        sViewsWithIds.put(2131362943, 1);
        sViewsWithIds.put(2131362942, 2);
        sViewsWithIds.put(2131362940, 3);
        sViewsWithIds.put(2131362941, 4);
        sViewsWithIds.put(2131362938, 5);
        sViewsWithIds.put(2131362944, 6);
        sViewsWithIds.put(2131362939, 7);
        sViewsWithIds.put(2131362945, 8);
        sViewsWithIds.put(2131362937, 9);
    }

    public GridBinding(DataBindingComponent bindingComponent, View root
            , View contentView
            ) {
        // The content view goes straight to the parent binding; this class keeps no view of its
        // own.
        super(bindingComponent, root, contentView);
    }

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
        boolean variableSet = true;
            // Any variable id yields true, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
    public long mDirtyFlags;
}
