/*
 * Binds a layout around a ConstraintLayout with no variables and no observed fields; the
 * constructor takes the view directly, and a pass only clears the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintBinding2 extends ConstraintContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One view id, mapped to slot 1.
        sViewsWithIds.put(2131363169, 1);
    }

    public ConstraintBinding2(DataBindingComponent bindingComponent, View root
            , ConstraintLayout layout
            ) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending pass until executeBindings resets it.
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
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
