/*
 * Concrete binding for EmptyFrameBinding whose only mapped view is slot 0, the root FrameLayout.
 * The public two-argument constructor maps the tree. The private constructor unpacks slot 0,
 * clears its tag and calls invalidateAll. After that, executeBindings just clears the one-bit
 * dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class EmptyFrameBindingImpl extends EmptyFrameBinding {
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; every access is guarded by this.
     */
    public long dirtyFlags;

    public EmptyFrameBindingImpl(DataBindingComponent bindingComponent0, View view, FrameLayout frameLayout) {
        // Stores the frame only: dirtyFlags stays 0 and no rebind is requested on this path.
        super(bindingComponent0, view, frameLayout);
    }

    /**
     * Finds the views of layout recent_books_activity (one slot: the root frame) and binds them.
     */
    public EmptyFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Setting -1 marks every bit dirty until invalidateAll narrows it to 1 below.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int v, Object object0) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
