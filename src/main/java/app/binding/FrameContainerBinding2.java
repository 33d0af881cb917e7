/*
 * Minimal binding for a layout whose only bound view is a FrameLayout container handed to the
 * superclass. It has no variables or observed fields, so invalidateAll marks bit 0x1 and requests
 * a rebind, and executeBindings only clears that flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public final class FrameContainerBinding2 extends FrameBinding2 {

    public long dirtyFlags;

    /**
     * This constructor does not call invalidateAll, so dirtyFlags starts at 0 and nothing is
     * pending until invalidateAll is called.
     */
    public FrameContainerBinding2(final DataBindingComponent bindingComponent, final android.view.View root, final FrameLayout container) {
        super(bindingComponent, root, container
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
