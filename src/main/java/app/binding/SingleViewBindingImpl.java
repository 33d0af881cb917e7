/*
 * Concrete SingleViewBinding with nothing to bind: invalidateAll sets the dirty flag to 1 and
 * schedules a rebind, executeBindings clears it, and setVariable accepts any id without storing
 * it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SingleViewBindingImpl extends SingleViewBinding {
    public long dirtyFlags;

    public SingleViewBindingImpl(DataBindingComponent component, View view, View view2) {
        super(component, view, view2);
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
        // No fields are observed, so no change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
