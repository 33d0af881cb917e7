/*
 * Binds an app bar and tab layout screen whose only data step is
 * MiscUtilsKt.setAppBarExtraView(appBar, true), run whenever bit 1 of dirtyFlags is set.
 * invalidateAll sets that bit, so each full invalidation repeats the call. The public constructor
 * maps five slots, and the private one casts them to the base-class views in a fixed order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

import app.util7.MiscUtilsKt;

public final class TabBarBindingImpl extends AppBarTabBinding {

    /**
     * Three view ids map to slots 2, 3 and 4; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362628, 2);
        sparseIntArray.put(2131363976, 3);
        sparseIntArray.put(2131363948, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only bit ever tested, and only invalidateAll sets it; invalidateAll also
        // replaces the constructor's -1.
        if ((dirtyFlags & 1) != 0) {
            MiscUtilsKt.setAppBarExtraView(appBar, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object boundVariable) {
        return true;
    }

    public TabBarBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, LdsBeltaTor appbarLayout, CoordinatorLayout container, FrameLayout frame, TabLayout tabs) {
        super(bindingComponent, root, appBar, appbarLayout, container, frame, tabs);
    }

    /**
     * Finds the views of layout presents_container_fragment by their tags and ids, then binds them.
     */
    public TabBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private TabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot per parameter: appBar 1, appbarLayout 2, container 0, frame 4, tabs 3.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (LdsBeltaTor) bindings[2], (CoordinatorLayout) bindings[0], (FrameLayout) bindings[4], (TabLayout) bindings[3]);
        this.dirtyFlags = -1L;
        ((AppBarLayout) bindings[1]).setTag(null);
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root after the tags that mapBindings used have been cleared.
        setRootTag(root);
        invalidateAll();
    }
}
