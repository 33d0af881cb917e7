/*
 * Binds a layout with a title, a group container, a recycler and an inventory group view, none of
 * which are written by expressions. The two-argument constructor maps four slots with the id
 * table, and the private one casts them into the view constructor, then marks everything dirty and
 * requests a rebind. executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.inventory.manual.InventoryGroupView;

public final class InventoryGroupBinding2 extends InventoryGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362057, 1);
        sViewsWithIds.put(2131364221, 2);
        sViewsWithIds.put(2131364216, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public InventoryGroupBinding2(DataBindingComponent bindingComponent, View root, MaterialTextView title, ConstraintLayout group, RecyclerView recycler, InventoryGroupView manualInventory) {
        super(bindingComponent, root, title, group, recycler, manualInventory);
    }

    /**
     * Finds the views of layout books_home_undefined_comic_fragment by their tags and ids, then binds them.
     */
    public InventoryGroupBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InventoryGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as the group; the table puts the title in slot 1, the
        // inventory view in slot 2 and the recycler in slot 3.
        this(bindingComponent, root, (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (InventoryGroupView) bindings[2]);
        // Overwritten by invalidateAll just below, which sets 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }
}
