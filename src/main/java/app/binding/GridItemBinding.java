/*
 * AppBarBinding subclass with no variables: invalidateAll sets its single flag, and
 * executeBindings clears it without updating any view. It also carries a static table that maps
 * sixteen view ids to binding slots.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class GridItemBinding extends AppBarBinding {

    /**
     * Keys are view ids and values are slot indices from 1 to 16, with no index used twice.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364027, 1);
        sViewsWithIds.put(2131364033, 2);
        sViewsWithIds.put(2131364034, 3);
        sViewsWithIds.put(2131364032, 4);
        sViewsWithIds.put(2131364031, 5);
        sViewsWithIds.put(2131364030, 6);
        sViewsWithIds.put(2131364026, 7);
        sViewsWithIds.put(2131364024, 8);
        sViewsWithIds.put(2131364025, 9);
        sViewsWithIds.put(2131364022, 10);
        sViewsWithIds.put(2131364036, 11);
        sViewsWithIds.put(2131364023, 12);
        sViewsWithIds.put(2131364035, 13);
        sViewsWithIds.put(2131364029, 14);
        sViewsWithIds.put(2131364028, 15);
        sViewsWithIds.put(2131364021, 16);
    }

    public GridItemBinding(DataBindingComponent bindingComponent, View root, View firstView, View secondView) {
        // Both extra views are passed straight to AppBarBinding; this class keeps no references of
        // its own.
        super(bindingComponent, root, firstView, secondView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
