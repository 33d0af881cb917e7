/*
 * Binds a layout made of a single FrameLayout root, handed to FrameContainerBinding8 as
 * contentLayout, with no variables or expressions. The constructor finds the root, clears its tag
 * and requests a first bind; each bind afterwards only resets mDirtyFlags to zero.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FrameOverlayBindingImpl extends FrameContainerBinding8 {

    public FrameOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, android.widget.FrameLayout contentLayout) {
        super(bindingComponent, root, contentLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // dirty flag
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, this never marks the binding dirty.
        return false;
    }

    /**
     * Finds the views of layout calendar_activity by their tags and ids, then binds them.
     */
    public FrameOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot and null include and id tables mean only the tagged root at index 0 is
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Replaced by 0x1 in invalidateAll below, so hasPendingBindings sees 0x1 until the first
        // bind.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
