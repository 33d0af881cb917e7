/*
 * Concrete binding over a single FrameLayout with no variables and no expressions; its flag only
 * records whether a rebind has been requested.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameItemBinding4 extends FrameBinding8 {

    /**
     * It has no initializer, so it starts at 0. hasPendingBindings reports false until
     * invalidateAll is called, and this constructor never calls it.
     */
    public long dirtyFlags;

    public FrameItemBinding4(DataBindingComponent bindingComponent, View root,
            FrameLayout itemContainer) {
        super(bindingComponent, root, itemContainer);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
