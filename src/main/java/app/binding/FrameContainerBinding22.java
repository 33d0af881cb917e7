/*
 * Binds a single FrameLayout and declares no variables, so its methods only set, test or clear
 * dirtyFlags. Because this constructor does not call invalidateAll, dirtyFlags stays 0 and
 * hasPendingBindings returns false until something invalidates the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameContainerBinding22 extends FrameContainerBinding5 {

    public long dirtyFlags;

    public FrameContainerBinding22(DataBindingComponent bindingComponent, View view, FrameLayout frameContainer) {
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
