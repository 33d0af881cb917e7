/*
 * Concrete binding for a layout with one FrameLayout and no variables or observed fields. It only
 * tracks a single dirty bit, which invalidateAll sets and executeBindings clears, so the base
 * class can schedule and finish rebind passes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBindingImpl3 extends FrameContainerBinding9  {

    /**
     * Defaults to 0, so hasPendingBindings stays false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public FrameBindingImpl3(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer) {
        super(bindingComponent, root, frameContainer);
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
        // Returns true for any variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
