/*
 * Binds a layout with no variables whose single mapped view is a root FrameLayout; the flag cycle
 * is just invalidateAll setting 1 and executeBindings clearing it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class PlainFrameBinding extends FrameContentBinding2 {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

    public PlainFrameBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    /**
     * Finds the views of layout books_home_activity by their tags and ids, then binds them.
     */
    public PlainFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Maps one slot, the root FrameLayout at slot 0, then continues in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlainFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Assigned after the public three-argument constructor, which leaves it 0; invalidateAll
        // then replaces it with 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
