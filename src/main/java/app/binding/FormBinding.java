/*
 * Binds a form screen whose root is a CoordinatorLayout, holding an app bar with an included
 * toolbar binding plus two text inputs and their layouts, which are handed to InputPairBinding. It
 * has no variables and no observed fields; its only bind step calls MiscUtilsKt.setAppBarExtraView
 * on the app bar after a full invalidation. Lifecycle owner, invalidation, pending checks and
 * execution are each forwarded to the included toolbar binding, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util7.MiscUtilsKt;

public final class FormBinding extends InputPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final AppBarLayout appBar;
    public final ToolbarBinding3 toolbarBinding;

    static {
        // Seven view slots; the view in slot 1 includes one layout, whose binding goes into slot
        // 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"default_toolbar"}, new int[]{2}, new int[]{2131558577});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Four views found by id fill slots 3 to 6: the two inputs and their layouts.
        sparseIntArray.put(2131362170, 3);
        sViewsWithIds.put(2131362168, 4);
        sViewsWithIds.put(2131362171, 5);
        sViewsWithIds.put(2131362169, 6);
    }

    public FormBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner on, so the included toolbar binding observes with the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit value 1 comes from invalidateAll, so the app bar is configured once per full
        // invalidation.
        if ((dirty & 1) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        // Runs the toolbar binding's pending work right after this binding's own, whether or not
        // bit 1 was set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags are found clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    private FormBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 4 and 6 hold the edit texts, and slots 3 and 5 hold their input layouts.
        super(component, view, (TextInputEditText) objArr[4], (TextInputEditText) objArr[6], (TextInputLayout) objArr[3],
                (TextInputLayout) objArr[5]);
        this.dirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        AppBarLayout appBarLayout = (AppBarLayout) objArr[1];
        this.appBar = appBarLayout;
        appBarLayout.setTag((Object) null);
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) objArr[2];
        this.toolbarBinding = toolbarBinding3;
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(toolbarBinding3);
        setRootTag(view);
        invalidateAll();
    }
}
