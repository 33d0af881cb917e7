/*
 * Binds a fourteen-slot layout containing two included bindings, a toolbar and a
 * ConstraintBinding, into the SearchBindingBase fields. It has no variables; its own work is one
 * call that marks the app bar on a full invalidation. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to both included bindings. Dirty flags are 0x1 for a
 * toolbar change, 0x2 for a ConstraintBinding change and 0x4 for a full invalidation.
 */
package app.binding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.chips.LdsFilterRecyclerView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.util7.MiscUtilsKt;

public final class SearchResultBinding4 extends SearchBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included inside the view at index 1 and takes slot 3.
        includedLayouts.setIncludes(1
            , new String[]{"default_toolbar"}
            , new int[]{3}
            , new int[]{2131558577});
        // This include is inside the view at index 2 and takes slot 4, which the constructor casts
        // to ConstraintBinding and stores as recentSearchHistory.
        includedLayouts.setIncludes(2
            , new String[]{"progress"}
            , new int[]{4}
            , new int[]{2131558949});
        // Slots 5 to 13 are plain views looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364041, 5);
        sViewsWithIds.put(2131364018, 6);
        sViewsWithIds.put(2131364020, 7);
        sViewsWithIds.put(2131364019, 8);
        sViewsWithIds.put(2131364017, 9);
        sViewsWithIds.put(2131364013, 10);
        sViewsWithIds.put(2131364012, 11);
        sViewsWithIds.put(2131362773, 12);
        sViewsWithIds.put(2131362787, 13);
    }

    public SearchResultBinding4(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, CoordinatorLayout coordinator, LdsEmpty empty, LdsError error, ConstraintBinding recentSearchHistory, ConstraintLayout recentSearchLayout, RecyclerView recentSearchRecyclerview, SwipeRefreshLayout refreshLayout, LdsFilterRecyclerView relatedSearchRecyclerview, ConstraintLayout searchLayout, View viewBackground, MaterialButton viewFilter, TabLayout viewGenres, ToolbarBinding3 toolbar) {
        super(bindingComponent, root, appBar, coordinator, empty, error
              , recentSearchHistory, recentSearchLayout, recentSearchRecyclerview, refreshLayout, relatedSearchRecyclerview, searchLayout, viewBackground
              , viewFilter, viewGenres, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated too. They must be non-null, which holds once
        // mapBindings has filled slots 3 and 4.
        toolbar.invalidateAll();
        recentSearchHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These are checked after this binding's own flags, so pending work in either included
        // binding also keeps this returning true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recentSearchHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recentSearchHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and local field 1 is the ConstraintBinding.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
        case 1 :
            return onChangeProgressBinding((ConstraintBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding3 binding, int fieldId) {
        // 0 is the id for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBinding(ConstraintBinding binding, int fieldId) {
        // Sets 0x2 and reports the change as handled; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x4) touches the app bar. Changes of the included bindings
        // (0x1 or 0x2) go straight to executing them.
        if ((dirtyFlags & 0x4L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        // Both included bindings execute on every pass, whatever flags were set.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(recentSearchHistory);
    }

    public long mDirtyFlags;

    /**
     * Finds the views of layout ranking_fragment by their tags and ids, then binds them.
     */
    public SearchResultBinding4(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the coordinator root, 1 the app bar, 2 the recent search layout, 3
        // and 4 the included bindings, and 5 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    private SearchResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (LdsEmpty) bindings[12], (LdsError) bindings[13], (ConstraintBinding) bindings[4], (ConstraintLayout) bindings[2], (RecyclerView) bindings[11], (SwipeRefreshLayout) bindings[10], (LdsFilterRecyclerView) bindings[9], (ConstraintLayout) bindings[6], (View) bindings[8], (MaterialButton) bindings[7], (TabLayout) bindings[5], (ToolbarBinding3) bindings[3]);
        // The flags field has no initializer, so it stays 0 until here. -1 is set after
        // delegation, and invalidateAll then narrows it to 0x4.
        this.mDirtyFlags = -1L;
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers both included bindings as contained in this one before the first
        // invalidateAll.
        setContainedBinding(this.recentSearchHistory);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
}
