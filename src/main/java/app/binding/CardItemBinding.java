/*
 * Binds a layout made of a plain view and an LdsCardItem with no variables, so binding only clears
 * a one-bit dirty flag. The two-argument constructor looks up views by id and hands slot 2 and
 * slot 1 to the base class. It then untags the root, registers the binding on it and requests the
 * first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

public final class CardItemBinding extends CardItemBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    public CardItemBinding(final DataBindingComponent dataBindingComponent, final View view, final View view2, final LdsCardItem ldsCardItem) {
        super(dataBindingComponent, view, view2, ldsCardItem);
    }

    /**
     * Finds the views of layout home_order_original_item by their ids, then binds them.
     */
    public CardItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: 0 is the root, and 1 and 2 come from the ids in viewIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private CardItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        this(dataBindingComponent, view, (View) bindings[2], (LdsCardItem) bindings[1]);
        // Starts fully dirty; invalidateAll below narrows the flags to 1 and schedules the rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    static {
        (viewIds = new SparseIntArray()).put(2131363249, 1);
        CardItemBinding.viewIds.put(2131363028, 2);
    }
}
