/*
 * Binds a tabbed screen made of a coordinator root, an app bar holding an included toolbar, a tab
 * layout and a fragment container. The toolbar's binding is attached as a contained binding, and
 * invalidation, the pending check, the lifecycle owner and execution are all passed on to it. The
 * only expression this binding applies is a call to MiscUtilsKt.setAppBarExtraView with true on
 * the app bar, made when the whole binding is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.util7.MiscUtilsKt;

public final class ToolbarTabsBinding extends TabsBinding {

    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray viewIds;

    static {
        // The app bar at slot 1 includes the toolbar layout, whose binding fills slot 2. The tabs
        // and the fragment container are found by id into slots 3 and 4.
        includedLayouts.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{2131558577});
        viewIds = new SparseIntArray();
        viewIds.put(2131364331, 3);
        viewIds.put(2131363545, 4);
    }

    public long dirtyFlags;

    public ToolbarTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private ToolbarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the coordinator root. Only the app bar and the coordinator, found by binding
        // tag, have their tags cleared.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (FragmentContainerView) bindings[4], (TabLayout) bindings[3], (ToolbarBinding3) bindings[2]);
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    public ToolbarTabsBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
                              CoordinatorLayout coordinatorLayout, FragmentContainerView pageContainer,
                              TabLayout tabsPages, ToolbarBinding3 toolbarBinding) {
        super(bindingComponent, root, appBar, coordinatorLayout, pageContainer, tabsPages, toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings checks, so setAppBarExtraView is applied again
            // only after full invalidation.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 sets a bit. Returning true asks the base class to
        // schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        // The included toolbar binding runs its pending work after this one, on each pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
