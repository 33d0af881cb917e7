/*
 * Binds an app bar screen whose only moving parts are an included toolbar binding and one app bar
 * setup call. A bit mask guarded by the object lock records pending work. The constructor,
 * invalidateAll and change callbacks from the toolbar set bits, and executeBindings takes and
 * clears them. On a full rebind (0x2) it calls setAppBarExtraView, and on every pass it runs the
 * toolbar's own bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;

public final class AppBarScreenBindingImpl extends AppBarBinding {

    /**
     * Include table for a ten-slot view map: the view in slot 1 holds a default_toolbar include
     * whose binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"default_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.default_toolbar});
        // Ids that fill slots 3 through 9 of the same view map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.mainContent, 6);
        sViewsWithIds.put(R.id.footerDivider, 7);
        sViewsWithIds.put(R.id.footerContainer, 8);
        sViewsWithIds.put(R.id.footer, 9);
    }

    public AppBarScreenBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar,
            ToolbarBinding2 content) {
        super(bindingComponent, root, appBar, content);
        // Links the toolbar binding to this one before invalidateAll, which invalidates that child
        // too, so the first pass covers both.
        setContainedBinding(content);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: the included toolbar changed, 0x2: full rebind requested
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        ((ToolbarBinding2) content).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or the included toolbar still has
        // unapplied bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ToolbarBinding2) content).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ToolbarBinding2) content).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is watched; any other id asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ToolbarBinding2 content, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so the next pass reruns the toolbar but skips
                    // setAppBarExtraView, which needs 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                MiscUtilsKt.setAppBarExtraView((AppBarLayout) this.appBar, true);
        }
        // Runs whatever bits were set, so the toolbar's pending changes are always applied.
        executeBindingsOn((ToolbarBinding2) content);
    }
}
