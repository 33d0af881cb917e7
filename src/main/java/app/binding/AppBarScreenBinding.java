/*
 * Binds the app bar screen. The constructor maps nine view slots into the base class fields,
 * registers the included default_toolbar binding as a child and requests a first full rebind. Two
 * dirty bits are used: 0x1 is raised when the toolbar child reports a change, and 0x2 is set by
 * invalidateAll. Only 0x2 does work in executeBindings, where it calls setAppBarExtraView with
 * true. Every rebind, pending check, invalidation and lifecycle owner is passed on to the toolbar
 * child.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;

public final class AppBarScreenBinding extends AppBarFramesBinding {

    /**
     * The view in slot 1 (the app bar) includes default_toolbar, whose binding is stored in slot
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The six frames are found by view id and go into slots 3 to 8; slots 0 to 2 are found through
     * binding tags.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under one lock, so a change flagged by another thread
        // after this point stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A toolbar-only change (0x1) skips this call but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x2L) != 0) {
            MiscUtilsKt.setAppBarExtraView(appBar, true);
        }
        // Runs the toolbar child's pending bindings in the same pass as the parent.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending whenever its toolbar child is, so anything waiting on
        // pending bindings also waits for the child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1, since the full rebind covers the
            // child anyway.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar child. Field id 0 means the whole object changed and sets
        // 0x1; any other property id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                ToolbarBinding3 toolbarBinding = (ToolbarBinding3) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe LiveData on its own.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ignores the value and reports every variable id as accepted.
        return true;
    }

    public AppBarScreenBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills a nine-slot array: 0 is the root
        // CoordinatorLayout, 1 the app bar, 2 the toolbar binding and 3 to 8 the frames.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexes));
    }

    private AppBarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: topFrame takes slot 4, middle 6, bottom
        // 3, left 7, right 8 and footer 5, matching the id mapping in the static block.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[4],
                (FrameLayout) bindings[6], (FrameLayout) bindings[3], (FrameLayout) bindings[7],
                (FrameLayout) bindings[8], (FrameLayout) bindings[5], (ToolbarBinding3) bindings[2]);
        // Clears the binding tags that mapBindings relied on, so those views' tags are free again.
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a child, so its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.toolbar);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // Must come last, because it touches the toolbar field and schedules a rebind, and both
        // need every field already set.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{R.layout.default_toolbar});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.bottomFrame, 3);
        viewIndexes.put(R.id.topFrame, 4);
        viewIndexes.put(R.id.footerFrame, 5);
        viewIndexes.put(R.id.middleFrame, 6);
        viewIndexes.put(R.id.leftFrame, 7);
        viewIndexes.put(R.id.rightFrame, 8);
    }
}
