/*
 * Binds a layout with one extra view and no variables or observed data. invalidateAll sets the
 * single dirty bit and requests a rebind, and executeBindings only clears that bit, so
 * hasPendingBindings is true between those two calls.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PairViewBinding extends SingleViewBinding {

    public long dirtyFlags;

    public PairViewBinding(DataBindingComponent bindingComponent, View root, View view) {
        super(bindingComponent, root, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // dirtyFlags starts at 0 because no constructor sets it, so hasPendingBindings reports
            // false until invalidateAll is called.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
}
