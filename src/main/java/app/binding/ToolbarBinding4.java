/*
 * Concrete binding with no variables whose root view is itself the MaterialToolbar: mapBindings
 * fills one slot with no includes and no id map, and that view goes to the base class. Its only
 * state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding4 extends ToolbarBinding3  {

    public long mDirtyFlags;

    public ToolbarBinding4(DataBindingComponent bindingComponent, View root,
                           MaterialToolbar root2) {
        super(bindingComponent, root, root2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout default_toolbar by their tags and ids, then binds them.
     */
    public ToolbarBinding4(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so the root is the only view found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ToolbarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialToolbar) bindings[0]);
        // Set after the delegated constructor returns, then replaced by 1 in invalidateAll below.
        this.mDirtyFlags = -1L;
        ((MaterialToolbar) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
