/*
 * Binds a screen with an app bar, a refreshable list, empty, error and retry views, a filter
 * button, a loading container, and two included layouts: a toolbar and a progress layout.
 * Construction maps eleven slots, passes the typed views to the superclass, makes both includes
 * contained bindings and schedules a first pass. A pass that finds bit 0x4 calls
 * setAppBarExtraView with false and then runs both includes' pending bindings. Changes reported by
 * the includes set bit 0x1 or 0x2, which only keep hasPendingBindings true until the next pass
 * clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class EmptyErrorBindingImpl extends TagFragmentBinding  {


    public EmptyErrorBindingImpl(
            DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, LdsEmpty emptyView, LdsError errorView, ConstraintBinding content, ConstraintLayout loadingView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialButton filterButton, ConstraintLayout retryView, ToolbarBinding3 toolbarBinding) {
        super(bindingComponent, root, appBarLayout, emptyView, errorView, content, loadingView, recyclerView, swipeRefresh, filterButton, retryView, toolbarBinding);
    }

    public EmptyErrorBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The root comes before the component here, unlike the other constructors. The eleven
        // mapped slots follow includedLayouts and viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    // Slots as in tag_detail_fragment: app bar 1, loading container 2, toolbar include 3, progress include 4,
    // retry container 5, filter button 6, refresh 7, list 8, empty 9, error 10.
    private EmptyErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[1], (LdsEmpty) bindings[9], (LdsError) bindings[10],
                (ConstraintBinding) bindings[4], (ConstraintLayout) bindings[2], (RecyclerView) bindings[8],
                (SwipeRefreshLayout) bindings[7], (MaterialButton) bindings[6], (ConstraintLayout) bindings[5],
                (ToolbarBinding3) bindings[3]);
        // Clears the binding tags that mapBindings used to find these views, freeing their tags
        // for other use.
        appBarLayout.setTag(null);
        ((View) bindings[0]).setTag(null);
        // A contained binding sends its rebind requests to this binding, so both includes update
        // within this binding's passes.
        setContainedBinding(content);
        loadingView.setTag(null);
        setContainedBinding(toolbarBinding);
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
        // Within this class, bit 0x4 comes only from invalidateAll. The app bar call therefore
        // runs on the first pass and after full invalidations, not on include changes.
        if ((dirtyFlags & 0x4L) != 0) {
                    MiscUtilsKt.setAppBarExtraView(this.appBarLayout, false);
        }
        // Runs each include's pending bindings inside this pass rather than on its own schedule.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first and then each include, so a pending change
        // anywhere reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, which drops bits 0x1 and 0x2. It then invalidates both
                // includes and schedules a single rebind.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags;

    public static final  ViewDataBinding.IncludedLayouts includedLayouts;

    public static final  SparseIntArray viewIdMap;

    static {
            includedLayouts =
                    new ViewDataBinding.IncludedLayouts(
                            11
                    );
            // Each setIncludes call gives the slot of the parent view, the included layout name,
            // the slot its binding fills and its layout id.
            includedLayouts.setIncludes(
                    1, 
                            new String[] { "default_toolbar"
                            }, 
                            new int[] { 3
                            }, 
                            new int[] { 2131558577
                            });
            includedLayouts.setIncludes(
                    2, 
                            new String[] { "progress"
                            }, 
                            new int[] { 4
                            }, 
                            new int[] { 2131558949
                            });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131364780, 5);
        viewIdMap.put(2131364779, 6);
        viewIdMap.put(2131364768, 7);
        viewIdMap.put(2131364767, 8);
        viewIdMap.put(2131362773, 9);
        viewIdMap.put(2131362787, 10);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the content binding; any other id returns false.
        switch (localFieldId) {
            case (0) : {
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
            }
            case (1) : {
                return onChangeContent((ConstraintBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts. It sets bit 0x1 and returns true, which lets the runtime
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContent(ConstraintBinding Content, int fieldId) {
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
