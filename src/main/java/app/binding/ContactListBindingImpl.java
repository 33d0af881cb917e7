/*
 * Binds a coordinator root whose app bar hosts an included toolbar and whose content area hosts an
 * included progress layout. The view-mapping constructor fills all thirteen slots, hands them to
 * the base binding, marks both includes as contained and schedules a full pass. The binding keeps
 * no variables. Each pass drains mDirtyFlags under the instance lock, applies the app-bar setting
 * only for a full rebind, then runs the toolbar and progress passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.util7.MiscUtilsKt;

/**
 * Has the same toolbar and progress layout as FooterListBindingImpl, but passes false when setting the
 * extra view. Bits: 0x1 toolbar, 0x2 progress, 0x4 full rebind.
 */
public final class ContactListBindingImpl extends ContactAdapter {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the coordinator root and 1 and 2 are the views hosting includes. Slots 3 and 4
        // are the included bindings, and slots 5, 6 and 8 to 12 are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at index 1, the app bar, receives default_toolbar as slot 3. The next call puts
        // progress into index 2 as slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {com.lorvarix.comics.R.layout.default_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"progress"},
            new int[] {4},
            new int[] {com.lorvarix.comics.R.layout.progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locale_view, 5);
        sViewsWithIds.put(R.id.button, 6);
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.contacts_recycler_view, 10);
        sViewsWithIds.put(R.id.layout_empty, 11);
        sViewsWithIds.put(2131362787, 12);
    }

    /**
     * Starts at 0; the view-taking constructor does not invalidate (the mapping one does). Nothing is pending until invalidateAll
     * sets 4.
     */
    public long mDirtyFlags;

    public ContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots above.
        // The private constructor casts each entry, so a view of another type in the layout fails
        // here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Slot 7 (a guideline) has no field.
    private ContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppBarLayout) bindings[1], (RecyclerView) bindings[10], (MaterialButton) bindings[8],
                (MaterialButton) bindings[6], (SwipeRefreshLayout) bindings[9], (LdsEmpty) bindings[11], (LdsError) bindings[12],
                (ConstraintBinding) bindings[4], (ConstraintLayout) bindings[2], (ToolbarBinding3) bindings[3], (ConstraintLayout) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Clearing the binding tags used for lookup leaves the views' tag slots free after
        // mapping.
        this.appBar.setTag(null);
        // Marking the includes as contained ties their rebind requests to this binding rather than
        // scheduling them separately.
        setContainedBinding(this.progress);
        this.contentView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-rebind bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    public ContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppBarLayout appBar, @NonNull RecyclerView contactsRecyclerView, @NonNull MaterialButton actionView, @NonNull MaterialButton button, @NonNull SwipeRefreshLayout refreshLayout, @NonNull LdsEmpty emptyView, @NonNull LdsError errorView, @NonNull ConstraintBinding progress,
            @NonNull ConstraintLayout contentView, @NonNull ToolbarBinding3 toolbar, @NonNull ConstraintLayout localeView) {
        super(bindingComponent, root
                , appBar, contactsRecyclerView, actionView, button, refreshLayout, emptyView
                , errorView, progress, contentView, toolbar, localeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier toolbar or progress bits are
                // dropped. Nothing is lost, because every pass runs both nested bindings anyway.
                mDirtyFlags = 4L;
        }
        // The nested bindings are invalidated as well, so a full rebind also redoes their content.
        toolbar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock. The nested bindings are asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled and nothing is stored, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Local id 0 is the toolbar and 1 is the progress binding. Any other id returns false,
        // which means no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeProgress((ConstraintBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false and
        // schedule nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ConstraintBinding Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, then works outside it.
            // A change that arrives during the pass sets fresh bits for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 4, so 4 & 0x4 is nonzero and the app bar gets
        // false. A toolbar-only change (0x1) skips this step and reaches only the nested passes.
        if ((dirtyFlags & 0x4L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, false);
        }
        // Both nested passes run on every call, whichever bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(progress);
    }
}
