/*
 * Binds a layout that is a single FrameLayout with no variables. mapBindings fills one slot with
 * the root, which becomes the parent's frameLayout. The binding marks itself dirty once and
 * afterwards only clears that flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameContainerBinding extends FrameBinding  {

    /**
     * invalidateAll sets this to 0x1 and executeBindings resets it to 0. hasPendingBindings
     * reports whether it is non-zero.
     */
    public long mDirtyFlags;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout membership_settings_activity by their tags and ids, then binds them.
     */
    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, no included layouts and no id table: the root itself is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
