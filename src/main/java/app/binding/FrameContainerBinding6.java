/*
 * Binds a layout whose root is a FrameLayout and that has no variables; executeBindings only
 * clears dirtyFlags, and setVariable accepts any id without storing it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameContainerBinding6 extends FrameBinding7 {

    public long dirtyFlags;

    public FrameContainerBinding6(DataBindingComponent bindingComponent, View view, FrameLayout frameContainer) {
        super(bindingComponent, view, frameContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout artist_comics_activity by their tags and ids, then binds them.
     */
    public FrameContainerBinding6(DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no include or id tables, mapBindings fills only slot 0, the root
        // itself, so the root FrameLayout doubles as the frame container passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameContainerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so the first pass clears the -1 written just
        // above.
        invalidateAll();
    }
}
