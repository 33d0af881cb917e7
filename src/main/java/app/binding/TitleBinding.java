/*
 * Concrete HeaderBinding2 for a layout whose root ConstraintLayout holds one MaterialTextView
 * found by id. It binds nothing: invalidateAll sets the dirty flag to 1 and requests a rebind,
 * executeBindings clears it, and field changes and variables are ignored, though setVariable still
 * returns true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TitleBinding extends HeaderBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The one id maps to slot 1; the root fills slot 0.
        sViewsWithIds.put(2131365044, 1);
    }

    public TitleBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        super(component, view, constraintLayout, materialTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * Finds the views of layout tag_search_comic_tag_item by their tags and ids, then binds them.
     */
    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 is passed to HeaderBinding2 as well as serving as
        // the root.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        // Replaced by 1 when invalidateAll runs at the end.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
