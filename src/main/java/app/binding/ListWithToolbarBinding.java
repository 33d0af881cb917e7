/*
 * Concrete binding for the notifications_fragment layout. It maps nine binding slots, two of them
 * included layouts (a toolbar binding and a progress binding), and coordinates their rebinds with
 * its own. Changes reported by either include arrive in onFieldChange and set a dirty bit.
 * invalidateAll sets the full-rebind bit and also invalidates both includes. executeBindings marks
 * the app bar only on a full rebind, then always runs both child bindings, and hasPendingBindings
 * consults the children as well. setLifecycleOwner forwards the same owner to both includes.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.util7.MiscUtilsKt;

public final class ListWithToolbarBinding extends RefreshListBinding5 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Nine slots: 0 is the root, 1 the app bar, 2 the view holding the progress include, 3 and
        // 4 the include bindings, and 5 to 8 the views listed in viewIds.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Inside slot 1, the include tagged default_toolbar is built from the given layout
        // resource and stored in slot 3.
        includes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {2131558577});
        // Inside slot 2, the include tagged progress is stored in slot 4.
        includes.setIncludes(2, 
            new String[] {"progress"},
            new int[] {4},
            new int[] {2131558949});
        viewIds = new SparseIntArray();
        viewIds.put(2131363602, 5);
        viewIds.put(2131363596, 6);
        viewIds.put(2131362773, 7);
        viewIds.put(2131362787, 8);
    }
    // bit 0: toolbar binding changed, bit 1: progress binding changed, bit 2: full rebind
    public long mDirtyFlags;
    public ListWithToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppBarLayout appBar, ConstraintLayout content, LdsError error, RecyclerView list, SwipeRefreshLayout refreshLayout, ConstraintBinding progressBinding, ConstraintLayout emptyView, ToolbarBinding3 toolbarBinding) {
        super(bindingComponent, root, appBar, content, error, list, refreshLayout, progressBinding, emptyView, toolbarBinding);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, touches the app bar. For example, flags of 0x1 after a
        // toolbar change skip this call and reach only the child calls below.
        if ((dirtyFlags & 0x4L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        // The children run every time, so their own pending changes are flushed even when this
        // binding had none.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(progressBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // A pending change in either include counts as pending here, because executeBindings
            // runs both.
            if (toolbarBinding.hasPendingBindings()) {
                return true;
            }
            if (progressBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind reaches them.
        toolbarBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, after the base class has stored it for this
        // binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two observed fields reserved by RefreshListBinding5. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeProgressBinding((ConstraintBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding3 ToolbarBinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which leads to a rebind. Other field ids
        // return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(ConstraintBinding ConstraintBinding, int fieldId) {
        // Same rule for the progress include, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Finds the views of layout notifications_fragment by their tags and ids, then binds them.
     */
    public ListWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ListWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot layout of includes and viewIds. Reordering either table means
        // changing these indices.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[7], (LdsError) bindings[8], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (ConstraintBinding) bindings[4], (ConstraintLayout) bindings[2], (ToolbarBinding3) bindings[3]);
        // Replaced with 0x4 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers each include as contained in this binding, so its changes route through this
        // binding.
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
}
