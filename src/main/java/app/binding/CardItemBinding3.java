/*
 * Binds a layout that holds one LdsCardItem and has no variables or observed fields, so the
 * binding only tracks whether a rebind is pending. The mapping constructor takes the root and the
 * card out of the mapped view array, clears their tags and forces a first pass. executeBindings
 * then only clears the pending flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

public final class CardItemBinding3 extends CardItemBinding2 {

    /**
     * Pending-rebind marker. invalidateAll sets it to 1 and executeBindings clears it to 0; no
     * other bit is used.
     */
    public long dirtyFlags;

    /**
     * Maps one view id to slot 1 of the mapBindings array, which is the slot the card is read
     * from.
     */
    public static final SparseIntArray viewIdsMap;

    public CardItemBinding3(DataBindingComponent bindingComponent, View root, LdsCardItem ldsCardItem) {
        super(bindingComponent, root, ldsCardItem);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled, although nothing is stored.
        return true;
    }
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131364073, 1);
    }

    /**
     * Finds the views of layout free_top_item by their tags and ids, then binds them.
     */
    public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root layout and slot 1 is the card, which is found through the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdsMap));
    }

    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LdsCardItem) bindings[1]);
        // The invalidateAll call below overwrites this value at once and sets it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
