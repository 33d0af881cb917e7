/*
 * Concrete binding for a layout whose root is a CoordinatorLayout and whose only other mapped
 * view, found by id, is a ConstraintLayout handed to BaseLayoutBinding2. With no variables,
 * invalidateAll sets dirtyFlags to 1 and executeBindings clears it. The two-argument constructor
 * maps the tree and requests a rebind.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SingleLayoutBinding extends BaseLayoutBinding2 {
    /**
     * Puts the single id-located view in slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sparseIndices;
    public long dirtyFlags;
    static {
        sparseIndices = new SparseIntArray();
        sparseIndices.put(2131362647, 1);
    }

    public SingleLayoutBinding(DataBindingComponent bindingComponent0, View view, ConstraintLayout constraintLayout0) {
        // Skips mapping: dirtyFlags stays 0 and nothing is invalidated.
        super(bindingComponent0, view, constraintLayout0);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int v, Object object0) {
        return true;
    }

    /**
     * Finds the views of layout books_home_contents_fragment by their tags and ids, then binds them.
     */
    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one id in sparseIndices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sparseIndices));
    }

    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stored view is slot 1, not the root. The root is only cast to CoordinatorLayout to
        // clear its tag, so a tree with a different root type fails with ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
