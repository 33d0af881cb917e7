/*
 * Binds a coordinator screen whose app bar holds an included toolbar layout with its own binding.
 * mapBindings fills four slots and puts the included layout's binding in slot 2, and
 * setContainedBinding links that binding to this one as its container. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each act on the toolbar binding as
 * well as on this one. The only work of this binding's own in a pass is an app bar call made when
 * its flag is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;

public final class ToolbarFragmentBinding extends PlainDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppBarLayout appBar;
    public final ToolbarBinding3 toolbarBinding;
    public long dirtyFlags = -1L;

    static {
        // The view in slot 1, the app bar, contains one include whose binding goes in slot 2,
        // which is why slot 2 is cast to ToolbarBinding3.
        sIncludes.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{2131558577});
        sViewsWithIds.put(2131364634, 3);
    }

    public ToolbarFragmentBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.toolbarBinding = (ToolbarBinding3) bindings[2];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is only set by the initial -1 and by invalidateAll, so this call runs on a full
        // refresh, not on every pass.
        if ((dirtyFlags & 1L) != 0L) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar binding alone still counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
