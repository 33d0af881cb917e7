/*
 * Binds a coordinator root whose app bar hosts an included toolbar and whose content area hosts an
 * included progress layout, plus footer and error views looked up by id. The mapping constructor
 * gives most slots to the base binding and keeps the app bar in a field of its own. Each pass
 * drains mDirtyFlags under the lock, calls setAppBarExtraView with true only on a full rebind,
 * then runs the two nested passes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.util7.MiscUtilsKt;

public final class FooterListBindingImpl extends ContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {com.lorvarix.comics.R.layout.default_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"progress"},
            new int[] {4},
            new int[] {com.lorvarix.comics.R.layout.progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.footer_caption, 6);
        sViewsWithIds.put(R.id.footer_count, 7);
        sViewsWithIds.put(R.id.footer_divider, 8);
        sViewsWithIds.put(R.id.footer_payment_info, 9);
        sViewsWithIds.put(R.id.footer_title, 10);
        sViewsWithIds.put(R.id.footer_vip_button, 11);
        sViewsWithIds.put(R.id.top_layout_error_view, 12);
        sViewsWithIds.put(2131362787, 13);
        sViewsWithIds.put(R.id.bottom_layout_error_view, 14);
        sViewsWithIds.put(R.id.bottom_layout_layout, 15);
    }

    /**
     * Declared here because the base constructor takes no app bar. It is filled from slot 1 right
     * after the super call.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Everything stays pending until the constructor's invalidateAll replaces this value with 4.
     */
    public long mDirtyFlags = -1L;

    public FooterListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: 0 is the root, 1 and 2 host the includes, 3 and 4 are the included
        // bindings, and 5 to 15 are found by id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding first.
    private FooterListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 13 comes first and slot 3, the toolbar binding, comes sixth.
        super(bindingComponent, root, (LdsError) bindings[13], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[14], (ConstraintBinding) bindings[4], (ConstraintLayout) bindings[2],
                (ToolbarBinding) bindings[3], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[10],
                (View) bindings[9], (MaterialButton) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setContainedBinding(this.progress);
        this.constraintLayout2.setTag(null);
        setContainedBinding(this.toolbar);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // An assignment, so earlier nested bits are dropped. Both nested passes still run
                // on every executeBindings.
                mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as handled and nothing is stored, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        // Local id 0 is the toolbar and 1 is the progress binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeProgress((ConstraintBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. These bits do not reach the app-bar
        // step, only the nested passes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ConstraintBinding Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, then applies them outside it, so
        // mid-pass changes are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 4 and calls setAppBarExtraView(appBar, true). A later
        // progress-only change (0x2) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(progress);
    }
}
