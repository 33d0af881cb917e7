/*
 * Binds a tabbed screen with an app bar, an included toolbar and an included selection-state
 * binding to a RecentPreferenceViewModel. The model's editing LiveData drives the selection
 * state's visibility and is observed again whenever the model or its data changes. A dirty-flag
 * word under this object's lock records what changed, and executeBindings consumes it in one step
 * before running each child's bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to both children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.recent2.RecentPreferenceViewModel;
import app.util7.MiscUtilsKt;

public final class ComicTabsBinding extends ComicTabsBindingBase  {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Bits: 0x1 toolbar changed, 0x2 editing LiveData changed, 0x4 view model replaced, 0x8 full
     * invalidation.
     */
    public long dirtyFlags;
    /**
     * Binding of the include "component_loading_indicator" that mapBindings places in slot 3.
     */
    public final SelectionStateBinding selectionState;
    
    public ComicTabsBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Nine slots; includedLayouts tells mapBindings to put child bindings, not views, in slots
        // 2 and 3.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, ComicTabsBinding.includedLayouts, ComicTabsBinding.viewIds));
    }

    private ComicTabsBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppBarLayout)mapBindings[1], (FrameLayout)mapBindings[5], (TabLayout)mapBindings[6], (View)mapBindings[7], (ViewPager2)mapBindings[8], (ToolbarBinding3)mapBindings[2]);
        this.dirtyFlags = -1L;
        // Clears the marker tags on the app bar and the root now that both have been matched.
        this.appBar.setTag((Object)null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)mapBindings[0];
        constraintLayout.setTag((Object)null);
        this.selectionState = (SelectionStateBinding)mapBindings[3];
        // Registers both children as contained bindings, so a rebind either one requests is routed
        // through this parent.
        this.setContainedBinding(this.selectionState);
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void setViewModel(final RecentPreferenceViewModel recentPreferenceViewModel) {
        this.viewModel = recentPreferenceViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings read the new model's editing LiveData.
            this.dirtyFlags |= 0x4L;
        }
        // Property id 23 is the same id setVariable accepts for the view model.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RecentPreferenceViewModel viewModel = this.viewModel;
        // 0xE covers bits 0x2, 0x4 and 0x8, so a change to editing, a new model or a full
        // invalidation rereads editing. A toolbar-only change gives flags 1, and 1 & 0xE is 0, so
        // neither the LiveData nor the visibility is touched.
        final long n = dirtyFlags & 0xEL;
        Boolean value = null;
        if (n != 0L) {
            LiveData<Boolean> liveData;
            if (viewModel != null) {
                liveData = viewModel.getEditing();
            }
            else {
                liveData = null;
            }
            // Local field 1 is the editing LiveData, and its updates arrive in onFieldChange as id
            // 1; passing null when there is no model drops an earlier observation.
            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                // value stays null when the model or its LiveData is null, and that null is then
                // passed to setVisible.
                value = liveData.getValue();
            }
        }
        // Runs only when bit 0x8 from invalidateAll is set: the app bar gets the extra-view
        // setting false and the selection state is marked selected, and partial updates skip this.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, false);
            this.selectionState.setSelected(Boolean.TRUE);
        }
        if (n != 0L) {
            // Uses the same mask as the lookup, so visibility changes only when editing was
            // reread.
            this.selectionState.setVisible(value);
        }
        // The children bind after this object's own changes, so values set on selectionState above
        // are applied in the same pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.toolbar);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.selectionState);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Either child having pending work makes the whole screen pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.selectionState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 sits in both the 0xE mask and the 0x8 check, so a full pass redoes every
            // step of executeBindings.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.selectionState.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Id 1 is the editing LiveData registered in executeBindings and id 0 the toolbar; any
        // other id is unhandled.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeViewModelEditing((LiveData)o, n2);
            }
            case 0: {
                return this.onChangeToolbar((ToolbarBinding3)o, n2);
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.selectionState.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 23 is the view-model variable id; any other id returns false to show it was not
        // accepted.
        if (23 == n) {
            this.setViewModel((RecentPreferenceViewModel)o);
            return true;
        }
        return false;
    }
    
    private boolean onChangeToolbar(final ToolbarBinding3 toolbarBinding3, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeViewModelEditing(final LiveData<Boolean> editing, final int n) {
        // Only field id 0 of the LiveData counts as a change; it sets bit 0x2 for the next
        // executeBindings.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    static {
        includedLayouts = new IncludedLayouts(9);
        // Root slot 0 hosts both includes: "default_toolbar" binds into slot 2 and
        // "component_loading_indicator" into slot 3.
        ComicTabsBinding.includedLayouts.setIncludes(0, new String[] { "default_toolbar", "component_loading_indicator" }, new int[] { 2, 3 }, new int[] { 2131558577, 2131558573 });
        (viewIds = new SparseIntArray()).put(2131362661, 4);
        ComicTabsBinding.viewIds.put(2131364075, 5);
        ComicTabsBinding.viewIds.put(2131364095, 6);
        ComicTabsBinding.viewIds.put(2131364096, 7);
        ComicTabsBinding.viewIds.put(2131364097, 8);
    }
}
