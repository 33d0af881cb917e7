/*
 * Binds a layout whose root is a NestedScrollView and exposes one FrameLayout from it through the
 * base class. The library fills a three-slot array, and slot 2, found through the id table,
 * becomes the container. The root's tag is cleared once mapping is done, and the dirty flag only
 * tracks whether a rebind has been requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyStateBinding extends FrameLayoutBinding5 {

    public static final SparseIntArray viewIds;

    /**
     * -1 marks the binding dirty until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public EmptyStateBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private EmptyStateBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 
            (FrameLayout) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Two ids are registered, for slots 1 and 2; slot 0 is always the root.
        viewIds = new SparseIntArray();
        viewIds.put(2131364305, 1);
        viewIds.put(2131364306, 2);
    }
}
