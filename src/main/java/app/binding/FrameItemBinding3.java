/*
 * Binds a layout whose only mapped view is a FrameLayout and that has no variables, so binding
 * work is only a dirty flag. The two-argument constructor maps the root, gives the frame to the
 * parent, clears its tag and calls invalidateAll. That call sets the flag and requests a rebind,
 * and executeBindings then clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameItemBinding3 extends FrameItemBinding2 {

    /**
     * Nonzero means pending; guarded by synchronized (this) in the binding methods.
     */
    public long dirtyFlags;

    public FrameItemBinding3(DataBindingComponent dataBindingComponent, View view,
                             FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }

    /**
     * Finds the views of layout sale_activity by their tags and ids, then binds them.
     */
    public FrameItemBinding3(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 the returned array holds only the root at index 0, which is the
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // All bits set, so the binding is pending until invalidateAll lowers the flag to 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
