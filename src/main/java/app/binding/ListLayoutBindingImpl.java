/*
 * Binds a list layout whose root holds an included loading-indicator binding, a RecyclerView and
 * an empty-tab message, with no variables of its own. invalidateAll, pending checks, the lifecycle
 * owner and each bind pass are forwarded to the included contentBinding. As a result, the include
 * refreshes whenever this binding does.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListLayoutBindingImpl extends RecyclerTextBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include is declared under parent slot 0 and stored at slot 1, with
        // listHistory at 2 and emptyTabMessage at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_loading_indicator"},
            new int[] {1},
            new int[] {R.layout.component_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listHistory, 2);
        sViewsWithIds.put(R.id.emptyTabMessage, 3);
    }

    public ListLayoutBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView listHistory, MaterialTextView emptyTabMessage, SelectionStateBinding contentView) {
        super(root, bindingComponent, listHistory, emptyTabMessage, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too keeps both bindings pending until the next pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the include has any.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe LiveData under the same lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // any change of the included loading indicator binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that local field 0 changed; executeBindings does nothing
                    // with it beyond clearing it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    public long mDirtyFlags;
}
