/*
 * Binding with no variables and no observed fields. invalidateAll sets the dirty flag to 1 and
 * schedules a rebind, and executeBindings only clears that flag.
 */
package app.binding;

import android.view.View;

public final class EmptyLayoutBinding extends LayoutBinding {
    public long dirtyFlags;

    public EmptyLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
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
        // Returns true for any id and stores nothing, so a caller sees success but the value has
        // no effect.
        return true;
    }
}
