/*
 * Binding with no variables or expressions over the FrameLayout passed to FrameContainerBinding10.
 * Its dirty bit only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameContentBinding3 extends FrameContainerBinding10  {

    public long dirtyFlags;

    public FrameContentBinding3(DataBindingComponent bindingComponent, View root,
            FrameLayout frame) {
        super(bindingComponent, root, frame);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit used. It keeps hasPendingBindings true until the next
                // executeBindings.
                this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
