/*
 * Binds a tabbed layout to a RecentBooksViewModel set as variable 23, with an included toolbar and
 * an included loading indicator. Construction runs mapBindings over 9 slots, hands the tagged app
 * bar, id-mapped views and toolbar binding to the base class, keeps the loading-indicator binding
 * itself, then calls invalidateAll. Setters and LiveData callbacks set bits in mDirtyFlags under
 * the lock. executeBindings takes and clears those bits, pushes the model's Boolean LiveData value
 * into the loading indicator's visible state, and finishes by running both included bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import app.recentbooks.RecentBooksViewModel;
import app.util7.MiscUtilsKt;

public final class TabsBinding2 extends TabbedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout into slot 2 and the loading-indicator
        // layout into slot 3; the 9 must match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar", "component_loading_indicator"},
            new int[] {2, 3},
            new int[] {com.lorvarix.comics.R.layout.default_toolbar, com.lorvarix.comics.R.layout.component_loading_indicator});
        // Views with these ids take slots 4 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvarix.comics.R.id.contentContainer, 4);
        sViewsWithIds.put(com.lorvarix.comics.R.id.tabLayout, 5);
        sViewsWithIds.put(com.lorvarix.comics.R.id.toolbarGap, 6);
        sViewsWithIds.put(2131364071, 7);
        sViewsWithIds.put(com.lorvarix.comics.R.id.pager, 8);
    }
    /**
     * The loading-indicator binding from slot 3, which the base class has no field for, so this
     * class registers, invalidates and runs it alongside the toolbar.
     */
    public final SelectionStateBinding mboundView01;

    public TabsBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TabsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the app bar found by its binding tag and slot 2 the toolbar include; the other
        // arguments come from the id-mapped slots at the positions written here.
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (TabLayout) bindings[6]
            , (View) bindings[7]
            , (ViewPager2) bindings[8]
            , (ToolbarBinding3) bindings[2]
            );
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView01 = (SelectionStateBinding) bindings[3];
        // Both included bindings are registered as contained, so their rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this call replaces them
        // with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, contained in both masks of executeBindings (0xe
                // and 0x8).
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is taken; other ids return false, and a value that is not a
        // RecentBooksViewModel throws ClassCastException.
        if (23 == variableId) {
            setViewModel((RecentBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(RecentBooksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xe, so the next pass fetches and re-registers the new model's
            // LiveData but skips the one-time 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner so their LiveData-driven bindings follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1, the LiveData registered in executeBindings, to bit
        // 0x2; bit 0x1 is in neither mask, so a pass it alone causes only runs the two included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
            case 1 :
                return onChangeViewModelRecentBooksLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecentBooksLiveData(LiveData<Boolean> ViewModelRecentBooksLiveData, int fieldId) {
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
        Boolean viewModelRecentBooksLiveDataGetValue = null;
        RecentBooksViewModel viewModel = mViewModel;

        // 0xe joins bits 0x2, 0x4 and 0x8: a LiveData change, a new model or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelRecentBooksLiveData = viewModel != null ? viewModel.getRecentBooksLiveData() : null;
            // Re-registering slot 1 moves observation to the current model's LiveData, or drops it
            // when the model or its LiveData is null.
            updateLiveDataRegistration(1, viewModelRecentBooksLiveData);

            // With no model or no LiveData, the loading indicator is given null as its visible
            // state.
            if (viewModelRecentBooksLiveData != null) {
                viewModelRecentBooksLiveDataGetValue = viewModelRecentBooksLiveData.getValue();
            }
        }
        // Only on a full invalidate: the app bar extra view is turned off and the loading
        // indicator's selected state set to TRUE.
        if ((dirtyFlags & 0x8L) != 0) {
                MiscUtilsKt.setAppBarExtraView(this.appBar, false);
                this.mboundView01.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                this.mboundView01.setVisible(viewModelRecentBooksLiveDataGetValue);
        }
        // Runs the included bindings' pending work in this same pass, after the loading
        // indicator's states were set above.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
