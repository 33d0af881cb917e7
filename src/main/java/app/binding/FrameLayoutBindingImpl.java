/*
 * Binds a layout whose only mapped view is a FrameLayout root, passing it up as the content frame
 * and binding no variables. Construction maps the root, clears the container's tag and calls
 * invalidateAll; every later bind just clears mDirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FrameLayoutBindingImpl extends FrameLayoutBinding6 {

    public FrameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, android.widget.FrameLayout contentFrame) {
        super(bindingComponent, root, contentFrame);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only marks the binding clean.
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
        // All variable ids return true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout payment_method_activity by their tags and ids, then binds them.
     */
    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot with no includes or id map: the root at index 0 is the only view collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // This -1 is overwritten by invalidateAll below, which sets the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
