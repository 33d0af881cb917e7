/*
 * Concrete binding for a layout with one frame container and no variables. invalidateAll sets bit
 * 0x1 and requests a rebind, hasPendingBindings checks that flag, and executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBindingImpl4 extends FrameBinding11  {

    /**
     * Starts at 0, because this constructor does not call invalidateAll.
     */
    public long dirtyFlags;
    public FrameBindingImpl4(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, container);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and reports success.
        return true;
    }
}
