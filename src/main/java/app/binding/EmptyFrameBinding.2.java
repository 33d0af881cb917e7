package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A binding with no variables and no observed fields. The dirty flag only reports whether a pass
 * is pending.
 */
public final class EmptyFrameBinding extends FrameBinding {

    /**
     * Starts at 0 because the constructor does not invalidate. Nothing is pending until
     * invalidateAll is called.
     */
    public long mDirtyFlags;

    public EmptyFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull FrameLayout item) {
        super(bindingComponent, root, item);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, yet every id is reported as taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
