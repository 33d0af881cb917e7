/*
 * Binds a header item layout of five id-mapped views with no variables, so its flag only notes
 * whether the first or a forced rebind is still due. The two-argument constructor maps views into
 * six slots and passes slots 5, 4, 1, 3 and 2 to the base class in that order. It then untags the
 * root, registers the binding and schedules the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ItemHeaderBinding2 extends ItemHeaderBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    /**
     * Takes views that were already found; this form sets no flags and does not request a rebind
     * by itself.
     */
    public ItemHeaderBinding2(final DataBindingComponent dataBindingComponent, final View view, final View view2, final AppCompatImageView appCompatImageView, final ConstraintLayout constraintLayout, final MaterialTextView materialTextView, final MaterialTextView materialTextView2) {
        super(dataBindingComponent, view, view2, appCompatImageView, constraintLayout, materialTextView, materialTextView2);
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
        (viewIds = new SparseIntArray()).put(2131363403, 1);
        ItemHeaderBinding2.viewIds.put(2131363405, 2);
        ItemHeaderBinding2.viewIds.put(2131363404, 3);
        ItemHeaderBinding2.viewIds.put(2131363402, 4);
        ItemHeaderBinding2.viewIds.put(2131363401, 5);
    }

    /**
     * Finds the views of layout main_navigation_user_template_dialog_item_template by their tags and ids, then binds them.
     */
    public ItemHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus slots 1 to 5 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ItemHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional: slot 1, the ConstraintLayout, becomes the third view argument,
        // and slot 5 the first.
        this(bindingComponent, root, (View) bindings[5], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to its root view after the root's marker tag was cleared
        // above.
        setRootTag(root);
        invalidateAll();
    }
}
