/*
 * Binds a coordinator layout that holds an app bar with an included default toolbar, a tab layout
 * and a ViewPager2. Invalidation, pending checks, the lifecycle owner and bind passes are all
 * forwarded to the included toolbarBinding. Its own single view change is setting up the app bar
 * extra view, which happens only when bit 0x2 from invalidateAll is set.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.util7.MiscUtilsKt;

public final class TabbedToolbarBindingImpl extends AppBarTabsBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the toolbar include is declared under the app bar at slot 1 and stored at
        // slot 2; tabLayout and viewPager are found by id at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public TabbedToolbarBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appbar, TabLayout tabLayout, ViewPager2 viewPager, CoordinatorLayout parent, ToolbarBinding3 toolbar) {
        super(bindingComponent, root, appbar, tabLayout, viewPager, parent, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit that executeBindings checks before touching
                // the app bar.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observers follow this lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // any change of the included toolbar binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change from local field 0; executeBindings does nothing
                    // with it beyond clearing it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock lets changes made during the pass set fresh
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        // The include binds on every pass, even when no bit of this binding was set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Finds the views of layout artists_fragment by their tags and ids, then binds them.
     */
    public TabbedToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabbedToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the app bar, slot 0 the coordinator parent and slot 2 the included
        // toolbar binding.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (TabLayout) bindings[3], (ViewPager2) bindings[4], (CoordinatorLayout) bindings[0], (ToolbarBinding3) bindings[2]);
        this.mDirtyFlags = -1L;
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the include as a child so its rebinds are driven through this binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, replacing the -1 above, and also invalidates the include.
        invalidateAll();
    }
}
