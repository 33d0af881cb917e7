/*
 * Binds a coordinator-based screen with an app bar, a refreshable list, an error view, and two
 * included layouts: a toolbar and a loading indicator. Construction maps seven slots, passes the
 * list, loading include, refresh container, error view and toolbar to the superclass, and keeps
 * the app bar here. A pass after a full invalidation calls setAppBarExtraView with true and then
 * runs both includes' pending bindings. Changes reported by the includes set bit 0x1 or 0x2, which
 * only keep hasPendingBindings true until the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class ListScreenBindingImpl extends RefreshListBinding  {

    public final AppBarLayout appBarLayout;

    public ListScreenBindingImpl(
            View root, 
            DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the setup below.
    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5]
            , (SelectionStateBinding) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (LdsError) bindings[6]
            , (ToolbarBinding3) bindings[2]);
        // Both includes become contained bindings, so their rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarLoadingIndicator);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The app bar is kept as a field of this class because executeBindings passes it to
        // setAppBarExtraView.
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Within this class, bit 0x4 comes only from invalidateAll. Include changes set 0x1 or 0x2
        // and skip the app bar call.
        if ((dirtyFlags & 0x4L) != 0) {
                    MiscUtilsKt.setAppBarExtraView(this.appBarLayout, true);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarLoadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarLoadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        toolbarLoadingIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 and drops
     * the other bits.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public static final  ViewDataBinding.IncludedLayouts includedLayouts;

    public static final  SparseIntArray viewIdMap;

    static {
            includedLayouts =
                    new ViewDataBinding.IncludedLayouts(
                            7
                    );
            // Slot 0, the root, holds component_loading_indicator bound into slot 3; slot 1, the
            // app bar, holds default_toolbar bound into slot 2.
            includedLayouts.setIncludes(
                    0, 
                            new String[] { "component_loading_indicator"
                            }, 
                            new int[] { 3
                            }, 
                            new int[] { 2131558573
                            });
            includedLayouts.setIncludes(
                    1, 
                            new String[] { "default_toolbar"
                            }, 
                            new int[] { 2
                            }, 
                            new int[] { 2131558577
                            });
        viewIdMap = new SparseIntArray();
        // The refresh container, list and error view are found by id and placed in slots 4, 5 and
        // 6.
        viewIdMap.put(2131362043, 4);
        viewIdMap.put(2131362038, 5);
        viewIdMap.put(2131362787, 6);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading indicator and 1 the toolbar. For either one, only field id
        // 0 counts as a change and returns true.
        switch (localFieldId) {
            case (0) : {
                return onChangeLoadingIndicator((SelectionStateBinding) object, fieldId);
            }
            case (1) : {
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(SelectionStateBinding LoadingIndicator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarLoadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
