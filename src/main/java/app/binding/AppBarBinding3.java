/*
 * Binds a toolbar layout. It locates eight views in the inflated tree, hands five to the parent
 * binding, keeps the AppBarLayout itself and binds an included layout when one is present. Its
 * only binding work is one call that sets the app bar's extra view flag to false, run on the first
 * pass and after each invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import include.IncludedLayoutBinding;
import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarBinding3 extends ToolbarLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The views in slots 4 to 7 are found by id; mapBindings finds slots 0 to 3 through
        // binding tags.
        sViewsWithIds.put(2131364871, 4);
        sViewsWithIds.put(2131363581, 5);
        sViewsWithIds.put(2131362987, 6);
        sViewsWithIds.put(2131362655, 7);
    }

    public final AppBarLayout appBarLayout;

    public AppBarBinding3(View root, DataBindingComponent bindingComponent) {
        // Eight slots: 0 coordinator, 1 app bar, 2 linear layout, 3 included view, 4 toolbar, 5 to
        // 7 frame layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AppBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (MaterialToolbar) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        Object includedView = bindings[3];
        // Slot 3 may be null, so bind runs only when the included view exists; its returned
        // binding is not kept.
        if (includedView != null) {
            IncludedLayoutBinding.bind((View) includedView);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Only bit 0x1 is ever set, and only by invalidateAll, so the app bar call runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBarLayout, false);
        }
    }
    public long mDirtyFlags = -1L;
}
