/*
 * Binds a screen that nests two included bindings, a toolbar and a progress view. It forwards
 * lifecycle, invalidation, pending checks and execution to both. Its own bit 0x1 or 0x2 is set
 * when the toolbar or progress binding reports a change. Bit 0x4 comes from invalidateAll and is
 * the only bit that makes executeBindings call setAppBarExtraView. Each executeBindings also runs
 * both children's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;

public final class MainScreenBinding extends BaseScreenBinding {

    /**
     * Fifteen slots. The include entries below tell mapBindings which slots hold nested layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The view in slot 1 contains one include that lands in slot 5, and slot 3 contains one
        // that lands in slot 6. Each include gets its own binding.
        sIncludes.setIncludes(1, new String[]{"default_toolbar"}, new int[]{5}, new int[]{2131558577});
        sIncludes.setIncludes(3, new String[]{"progress"}, new int[]{6}, new int[]{2131558949});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slot 4 and slots 7 to 14.
        sViewsWithIds.put(2131362640, 4);
        sViewsWithIds.put(2131364275, 7);
        sViewsWithIds.put(2131364274, 8);
        sViewsWithIds.put(2131364307, 9);
        sViewsWithIds.put(2131364304, 10);
        sViewsWithIds.put(2131364325, 11);
        sViewsWithIds.put(2131364320, 12);
        sViewsWithIds.put(2131362775, 13);
        sViewsWithIds.put(2131362787, 14);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout, ConstraintBinding progress, ConstraintLayout contentLayout,
            ToolbarBinding3 toolbar) {
        super(bindingComponent, root, appBarLayout, coordinatorLayout, progress, contentLayout, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh redraws the toolbar and progress
        // views as well as this layout.
        toolbar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a rebind is not skipped while
        // only a child is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down gives both included bindings the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh reaches this call. A change reported by a child sets 0x1 or 0x2,
            // and 0x1 & 0x4 is 0, so the app bar is not touched again.
            MiscUtilsKt.setAppBarExtraView(this.appBarLayout, false);
        }
        // Runs on every pass, so each child's own pending changes are applied together with this
        // binding's.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(progress);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the progress binding. Other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeConstraint((ConstraintBinding) object, fieldId);
        }
        return false;
    }
    // field id 0: the whole included binding changed
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        // Any other field id returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraint(ConstraintBinding Constraint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
