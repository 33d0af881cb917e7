/*
 * Concrete FrameBinding6 for a layout whose only mapped view is the root FrameLayout, which also
 * serves as container. The two-argument constructor maps the root into a one-slot array without id
 * or include tables, clears the root's tag and schedules the first rebind. Nothing is bound
 * afterwards, so executing bindings only resets the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class FrameItemBinding extends FrameBinding6 {

    public long mDirtyFlags;
    /**
     * Skips mapping and tagging and leaves mDirtyFlags at 0. A binding built this way reports no
     * pending work until invalidateAll is called.
     */
    public FrameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, FrameLayout container) {
        super(bindingComponent, root, container);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout settings_notification_activity by their tags and ids, then binds them.
     */
    public FrameItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1 collects only the root, because no view ids or includes are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // The invalidateAll call below overwrites this with 1. Either value makes
        // hasPendingBindings true.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
