/*
 * Binds an app bar layout whose toolbar is an included ToolbarBinding3 held in content, using one
 * dirty-flag word guarded by this object's lock. invalidateAll and onChangeContent set bits, and
 * executeBindings takes and clears them in one locked step. It applies the app-bar setting only
 * when a full rebind is pending, then always runs the child's bindings. Pending checks,
 * invalidation and the lifecycle owner are passed on to the child, so parent and toolbar rebind
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;

public final class AppBarBinding2 extends AppBarBinding {
    /**
     * Marks slot 1 as the host of the include "default_toolbar", whose binding fills slot 2; the
     * 10 is the slot count, covering slots 0 to 9.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding slots 3 to 9, which follow the root, host and include slots.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 records a change reported by the included toolbar and bit 0x2 a full invalidation;
     * every read and write happens under synchronized (this).
     */
    public long dirtyFlags;
    
    public AppBarBinding2(final DataBindingComponent dataBindingComponent, final View view, final AppBarLayout appBarLayout, final ToolbarBinding3 toolbarBinding3) {
        super(dataBindingComponent, view, appBarLayout, toolbarBinding3);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock keeps any bit set while bindings run for the next
        // pass instead of wiping it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidateAll bit reaches this call: after invalidateAll the flags are 2, and 2
        // & 2 is non-zero, while a toolbar-only change leaves 1, and 1 & 2 is 0.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            MiscUtilsKt.setAppBarExtraView((AppBarLayout) this.appBar, true);
        }
        // Runs the toolbar's own pending bindings whichever bits were set here.
        ViewDataBinding.executeBindingsOn((ToolbarBinding3) this.content);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A parent with no flags still reports work while the included toolbar has pending
        // bindings.
        if (((ToolbarBinding3) this.content).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone, replacing any bits set earlier.
            this.dirtyFlags = 2L;
        }
        ((ToolbarBinding3) this.content).invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the included toolbar; any other id is unhandled and returns false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeContent((ToolbarBinding3)o, n2);
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ToolbarBinding3) this.content).setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    private boolean onChangeContent(final ToolbarBinding3 toolbarBinding3, final int n) {
        // Only field id 0 of the child counts as a change; other ids leave the flags untouched and
        // return false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    static {
        (includedLayouts = new IncludedLayouts(10)).setIncludes(1, new String[] { "default_toolbar" }, new int[] { 2 }, new int[] { 2131558577 });
        viewIds = new SparseIntArray();
        AppBarBinding2.viewIds.put(2131362932, 3);
        AppBarBinding2.viewIds.put(2131362154, 4);
        AppBarBinding2.viewIds.put(2131362930, 5);
        AppBarBinding2.viewIds.put(2131362929, 6);
        AppBarBinding2.viewIds.put(2131362927, 7);
        AppBarBinding2.viewIds.put(2131362928, 8);
        AppBarBinding2.viewIds.put(2131362931, 9);
    }
}
