/*
 * Concrete binding for a stats row whose views are only referenced: the constructor passes eight
 * views and the root straight to the parent, and executeBindings just clears the flag that
 * invalidateAll sets. The static table pairs nine view ids with slots 1 to 9, in the shape
 * mapBindings takes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ItemStatsBinding extends ImageTextRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131364062, 1);
        sViewsWithIds.put(2131364061, 2);
        sViewsWithIds.put(2131364059, 3);
        sViewsWithIds.put(2131364060, 4);
        sViewsWithIds.put(2131364057, 5);
        sViewsWithIds.put(2131364063, 6);
        sViewsWithIds.put(2131364058, 7);
        sViewsWithIds.put(2131364064, 8);
        sViewsWithIds.put(2131364056, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass writes nothing and only ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because a pass has nothing to select by bit.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and its value ignored.
        return true;
    }

    public ItemStatsBinding(DataBindingComponent bindingComponent, View root, View dotSeparator, AppCompatImageView leftIcon, MaterialTextView value, AppCompatImageView rightIcon, AppCompatImageView itemsCollectedIcon, AppCompatImageView itemsEarningsIcon, MaterialTextView itemsCollectedAmount, MaterialTextView itemsEarningsAmount) {
        super(bindingComponent, root, dotSeparator, leftIcon, value, rightIcon, itemsCollectedIcon, itemsEarningsIcon, itemsCollectedAmount, itemsEarningsAmount);
    }
}
