package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A concrete implementation of {@see SingleViewBinding3} for a layout whose only bound
 * view is its root view.
 */
public final class SingleViewBindingImpl2 extends SingleViewBinding3 {

    @NonNull
    public final View contentView;

    /**
     * Starts with every bit set. The invalidateAll call in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Constructs an instance of the binding implementation.
     * @param component the data-binding component to inject
     * @param root the android view root
     * @param bindings the views of the layout, mapped by their indices
     */
    private SingleViewBindingImpl2(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        super(component, root, 0);
        // Slot 0 of the single-slot array returned by mapBindings.
        this.contentView = (View) bindings[DEFAULT_INDEX];
        // Clears the binding tag that mapBindings read.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Constructs an instance of the data-binding implementation class.
     */
    public SingleViewBindingImpl2(@NonNull View root, @Nullable DataBindingComponent component) {
        // One slot and no include or view-id tables, so no view is looked up by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag ends the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object key, int value) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object data) {
        return true;
    }
}
