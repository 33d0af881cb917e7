/*
 * Concrete binding for a list item with a ConstraintLayout root that hands one View to the base
 * class. The constructor that takes views directly does no setup. The constructor that takes only
 * the root maps nine slots through the id table and passes slot 8 on. It then clears the root tag,
 * tags the root with this binding and marks everything dirty.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ListItemBinding2 extends SingleViewBinding2 {

    public static final SparseIntArray viewIds;

    /**
     * Stays 0 when only the view-taking constructor runs; the mapping path sets it to -1 and then
     * to 1.
     */
    public long dirtyFlags;

    public ListItemBinding2(DataBindingComponent bindingComponent, View root,
            View contentListItem) {
        super(bindingComponent, root, contentListItem);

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
        viewIds = new SparseIntArray();
        viewIds.put(2131363068, 1);
        viewIds.put(2131363066, 2);
        viewIds.put(2131363064, 3);
        viewIds.put(2131363065, 4);
        viewIds.put(2131363063, 5);
        viewIds.put(2131363069, 6);
        viewIds.put(2131363067, 7);
        viewIds.put(2131363062, 8);
    }

    /**
     * Finds the views of layout books_home_undefined_comic_item by their tags and ids, then binds them.
     */
    public ListItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public constructor first, so the flag and tag steps below run only
        // after the base fields are set.
        this(bindingComponent, root, (View) bindings[8]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
