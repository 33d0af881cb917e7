/*
 * Binds a swipe-to-refresh list screen whose only bound content is an included binding. The
 * constructor maps seven slots, clears the root tag, registers the included binding and
 * invalidates. Each pass then clears the flags and runs the included binding. A change reported by
 * the included binding sets a dirty bit, which hasPendingBindings reports until the next pass.
 */
package app.binding;


import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class SwipeListBinding2 extends EmptyErrorListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the include parent and slot 2 the binding of the included progress layout;
        // slots 3 to 6 come by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"progress"}, new int[] {2}, new int[] {R.layout.progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_list, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.error, 6);
    }

    /**
     * Bit 0x1 means the included binding changed, and 0x2 a full invalidation.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // Only the flags are cleared, because this binding has no expressions of its own to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites with 2 so the next pass is pending, and invalidates the included binding
            // as well.
            mDirtyFlags = 2;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered through setContainedBinding.
                return onChangeContent((ConstraintBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ConstraintBinding contentBinding, int fieldId) {
        // Only field id 0, a change of the included binding as a whole, marks it dirty and returns
        // true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding's LiveData observations follow this
        // lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Declares no variables but reports every id as handled.
        return true;
    }
    public SwipeListBinding2(View root, ConstraintLayout contentLayout, DataBindingComponent bindingComponent, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, LdsEmpty layoutEmpty, LdsError layoutError, ConstraintBinding content) {
        super(root, contentLayout, bindingComponent
            , recyclerView, swipeRefreshLayout, layoutEmpty, layoutError, content);
    }

    /**
     * Finds the views of layout labels_fragment by their tags and ids, then binds them.
     */
    public SwipeListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SwipeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (ConstraintLayout) bindings[1], bindingComponent, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (LdsEmpty) bindings[5], (LdsError) bindings[6], (ConstraintBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }
}
