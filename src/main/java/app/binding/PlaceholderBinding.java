/*
 * Binds a layout whose root is itself a frame layout, with no variables or observed fields.
 * mapBindings is asked for one slot with no id table, so slot 0 is the root. That same view is
 * handed to the parent as its frame, cleared of its tag, and then used to store the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class PlaceholderBinding extends FrameHolderBinding {

    /**
     * Is 0 when clean; invalidateAll sets it to 1 until executeBindings resets it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every id is reported as handled, though nothing is stored.
        return true;
    }

    public PlaceholderBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout) {
        super(dataBindingComponent, view, frameLayout);
    }

    /**
     * Finds the views of layout settings_coin_usage_activity by their tags and ids, then binds them.
     */
    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // Holds only until invalidateAll below sets the single pending bit.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
