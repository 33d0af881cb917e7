/*
 * Binds a layout whose only bound view is its root FrameLayout. It holds no variables or observed
 * values, so executeBindings just clears the bit set by invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding10 extends FrameBinding9 {

    public long dirtyFlags;

    public FrameBinding10(final DataBindingComponent bindingComponent, final View root, final FrameLayout frame) {
        super(bindingComponent, root, frame);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout artists_activity by their tags and ids, then binds them.
     */
    public FrameBinding10(DataBindingComponent bindingComponent, View root) {
        // One slot and no id or include tables: slot 0 is the root itself, which is later passed
        // as frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Set to all bits here, then replaced by 0x1 in invalidateAll below.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view before marking it dirty.
        setRootTag(root);
        invalidateAll();
    }
}
