/*
 * Concrete binding for the FrameLayout base, with no variables or observers. Its two construction
 * paths leave different state. The public three-argument constructor leaves mDirtyFlags at 0 and
 * schedules nothing. The mapping constructor finds the frame in slot 0, clears its tag, registers
 * the root and invalidates, so hasPendingBindings reports true until the first executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class EmptyFrameBinding2 extends BaseFrameBinding {

    // dirty flag
    public long mDirtyFlags;

    public EmptyFrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull FrameLayout frame) {
        super(bindingComponent, root, frame);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    @SuppressWarnings("all")
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Finds the views of layout adult_authentication_activity by their tags and ids, then binds them.
     */
    public EmptyFrameBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, the root itself, with no include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EmptyFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        // This is set only after the chained constructor returns, because Java allows no statement
        // before this(...); invalidateAll below then narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags because nothing is bound.
        invalidateAll();
    }
}
