/*
 * Binds an app bar layout that holds an included toolbar layout, kept in content as a
 * ToolbarBinding3, and has no variables of its own. A content change sets bit 0x1, and
 * invalidateAll sets 0x2 and cascades to the child. executeBindings clears the flags, acts only on
 * 0x2 and then executes the content binding on every pass. The lifecycle owner and the pending
 * state are shared with the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;

/**
 * This wraps the app bar and includes the default_toolbar layout as content. On a full rebind it
 * applies setAppBarExtraView to the app bar.
 */
public final class ToolbarContainerBinding extends AppBarBinding {

    public static final IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags;

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(10);
        // One include sits inside view slot 1, and its binding goes into slot 2 of a 10-slot
        // array; slots 3 to 9 are filled from VIEWS_WITH_IDS below.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{2131558577});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362932, 3);
        VIEWS_WITH_IDS.put(2131362154, 4);
        VIEWS_WITH_IDS.put(2131362930, 5);
        VIEWS_WITH_IDS.put(2131362929, 6);
        VIEWS_WITH_IDS.put(2131362927, 7);
        VIEWS_WITH_IDS.put(2131362928, 8);
        VIEWS_WITH_IDS.put(2131362931, 9);
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, ToolbarBinding3 content) {
        super(bindingComponent, root, appBar, content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included toolbar binding keeps this one pending as well.
        if (((ToolbarBinding3) this.content).hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that executeBindings acts on. The 0x1 from onChangeContent marks
            // the binding pending but triggers no setter here.
            mDirtyFlags = 2L;
        }
        ((ToolbarBinding3) this.content).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included content binding, is handled; every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ToolbarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ToolbarBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The content binding gets the same owner, so its LiveData follow this layout's lifecycle.
        super.setLifecycleOwner(owner);
        ((ToolbarBinding3) this.content).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change reported during
            // the pass requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if((dirtyFlags & 0x2L) != 0) {
                MiscUtilsKt.setAppBarExtraView((AppBarLayout) this.appBar, true);
        }
        // Runs on every pass, whatever the flags, so any pending changes in the child are applied
        // here.
        ViewDataBinding.executeBindingsOn((ToolbarBinding3) content);
    }
}
