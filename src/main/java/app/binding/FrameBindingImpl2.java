/*
 * Concrete FrameBinding3 with no variables and no observed fields, so its dirty flag only records
 * whether invalidateAll has run since the last executeBindings. setVariable reports success for
 * any id without storing anything.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBindingImpl2 extends FrameBinding3 {

    public long dirtyFlags;

    public FrameBindingImpl2(DataBindingComponent component, View view, FrameLayout frameLayout) {
        super(component, view, frameLayout);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Finds the views of layout ranking_detail_activity by their tags and ids, then binds them.
     */
    public FrameBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // One slot, with no included layouts and no id map: the root FrameLayout fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root also becomes the frame field, so frame and the root view are the same object.
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // invalidateAll below replaces -1 with 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
