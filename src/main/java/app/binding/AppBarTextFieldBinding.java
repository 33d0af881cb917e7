/*
 * Binds a layout whose app bar holds an included toolbar binding. The edit text and its input
 * layout go to the superclass, and this class keeps the app bar and the toolbar binding. A full
 * invalidation marks bit 0x1 and also invalidates the toolbar. The next executeBindings then
 * applies setAppBarExtraView to the app bar and rebinds the toolbar through executeBindingsOn.
 * Pending work is reported while this binding's flags or the toolbar's are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public final class AppBarTextFieldBinding extends EditFieldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included inside the view in slot 1, which is the app bar, and its
        // binding lands in slot 2 of the array mapBindings returns.
        sIncludes.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{2131558577});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364128, 3);
        sViewsWithIds.put(2131364127, 4);
    }

    public final ToolbarBinding3 toolbar;

    /**
     * Starts at -1, but the constructor ends with invalidateAll, which replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public AppBarTextFieldBinding(final android.view.View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AppBarTextFieldBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]  );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.toolbar = (ToolbarBinding3) bindings[2];
        // Registering the toolbar as a contained binding lets the framework track and rebind it
        // together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock, and the toolbar is asked only
            // after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted while storing nothing, since no variable feeds
        // executeBindings here.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so changes marked while this pass runs
            // wait for the next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // 0x1 is the only bit this class sets, so this call runs once per invalidateAll, for
            // example right after construction.
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        executeBindingsOn(toolbar);
    }
    public final AppBarLayout appBar;
}
