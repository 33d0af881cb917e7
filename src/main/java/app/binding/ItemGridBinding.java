/*
 * Concrete RootConstraintBinding that binds no data. Its dirty flag is its only state:
 * invalidateAll sets it to 1 and executeBindings clears it. viewIds lists four view ids and the
 * binding slots, 1 to 4, that they take in a mapped bindings array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ItemGridBinding extends RootConstraintBinding {

    // view id -> binding index
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363000, 1);
        viewIds.put(2131363002, 2);
        viewIds.put(2131363003, 3);
        viewIds.put(2131363001, 4);
    }
    public long mDirtyFlags;
    /**
     * This constructor does not call invalidateAll. mDirtyFlags starts at 0, so hasPendingBindings
     * is false until something invalidates the binding.
     */
    public ItemGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a full rebind. The value 1 carries no other meaning
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
