/*
 * Binds a layout with no variables or expressions, whose only mapped view is the root
 * ConstraintLayout; executeBindings merely clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintContentBinding extends ContainerBinding2 {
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
        // Accepts any variable id and ignores the value, because this binding reads no variables.
        return true;
    }

    public ConstraintContentBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    /**
     * Binds layout fyber_us_free_coin_zone_fragment, whose root is the container itself.
     */
    public ConstraintContentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps a single slot, slot 0, which is the root view itself and becomes the inherited
        // container.
        this(dataBindingComponent, view, (ConstraintLayout) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Set after the delegated constructor returns; invalidateAll then narrows it to 1, so
        // hasPendingBindings reports true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
