/*
 * Binds a screen made of an app bar with an included toolbar binding, a content area holding a
 * second included binding, and empty, error and list views. Construction maps the view tree into
 * nine slots, clears the binding tags, registers both included bindings as contained, and calls
 * invalidateAll, which marks everything dirty and schedules executeBindings. That pass applies the
 * extra app bar view only after a full invalidation and then runs both included bindings. Change
 * events from the included bindings only set dirty bits.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class AppBarContentBinding2 extends AppBarListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 1 includes default_toolbar, bound at 3, and slot 2 includes progress,
        // bound at 4; 5 to 8 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"default_toolbar"}, new int[] {3}, new int[] {R.layout.default_toolbar});
        sIncludes.setIncludes(2, new String[] {"progress"}, new int[] {4}, new int[] {R.layout.progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.error, 7);
        // The list SaleFragment fills; slot 2 only wraps the progress include.
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    /**
     * Bit 0x1 means the toolbar binding changed, 0x2 the content binding, and 0x4 a full
     * invalidation; every access here reads or writes it under this object's lock.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change flagged while this pass runs stays set
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 0x4 triggers the app bar call, so it runs after invalidateAll but not when an
        // included binding reports a change (0x1 or 0x2).
        if ((dirtyFlags & 0x4L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBarLayout, true);
        }
        // The included bindings are run on every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(constraintBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.constraintBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        constraintBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the content binding; any other id is not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeConstraintBinding((ConstraintBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding3 toolbar, int fieldId) {
        // Only field id 0, the included binding's change as a whole, marks it dirty; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintBinding(ConstraintBinding content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observations follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        constraintBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it handled, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
    /** Binds layout sale_fragment: slot 1 the app bar (toolbar include, 3), slot 2 the progress wrapper (include, 4). */
    public AppBarContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AppBarContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the app bar, 3 the toolbar binding, 4 the included content binding, and 5 to 8
        // the views found by id; slots 0 and 2 are only tag-cleared below.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (LdsEmpty) bindings[6], (LdsError) bindings[7],
            (ConstraintBinding) bindings[4], (ConstraintLayout) bindings[5], (RecyclerView) bindings[8], (ToolbarBinding3) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clearing the binding tags that mapBindings matched on leaves the views' tags free for
        // other use.
        this.appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Registering the included bindings makes this binding their container, so their changes
        // reach onFieldChange here.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.constraintBinding);
        setRootTag(root);
        invalidateAll();
    }

    public AppBarContentBinding2(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LdsEmpty layoutEmpty, LdsError layoutError, ConstraintBinding content, ConstraintLayout layoutContent, RecyclerView recyclerView, ToolbarBinding3 toolbar) {
        super(bindingComponent, root
            , appBar, layoutEmpty, layoutError, content, layoutContent, recyclerView, toolbar);
    }
}
