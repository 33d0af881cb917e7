/*
 * Concrete binding for a grid item layout with a ConstraintLayout root that hands one View to the
 * base class. The root-only constructor fills ten slots through the id table and uses slot 9 as
 * that view. It then clears the root tag, registers the binding on the root and requests a full
 * rebind; the view-taking constructor does none of this.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ListItemGridBinding extends SingleViewBinding2 {

    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0; only the mapping constructor moves it to -1 and then to 1 through
     * invalidateAll.
     */
    public long dirtyFlags;

    public ListItemGridBinding(DataBindingComponent bindingComponent, View root,
            View contentGridItem) {
        super(bindingComponent, root, contentGridItem);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Nine ids fill slots 1 to 9, which is why the array holds ten entries with the root in
        // slot 0.
        viewIds = new SparseIntArray();
        viewIds.put(2131362064, 1);
        viewIds.put(2131362063, 2);
        viewIds.put(2131362061, 3);
        viewIds.put(2131362062, 4);
        viewIds.put(2131362059, 5);
        viewIds.put(2131362065, 6);
        viewIds.put(2131362060, 7);
        viewIds.put(2131362066, 8);
        viewIds.put(2131362058, 9);
    }

    /**
     * Finds the views of layout books_item by their tags and ids, then binds them.
     */
    public ListItemGridBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ListItemGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, filled by the last id in the table, is the view passed to the base class.
        this(bindingComponent, root, (View) bindings[9]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
