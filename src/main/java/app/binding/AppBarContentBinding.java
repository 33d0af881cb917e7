/*
 * Binds a layout of thirteen mapped views that has no variables. The two-argument constructor
 * collects the views through mapBindings, casts eleven slots to the types the parent expects and
 * schedules one rebind. Each later rebind only clears the dirty flag, so after the first pass the
 * binding holds views and does no work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class AppBarContentBinding extends GenreBindingHolder  {

    /**
     * Twelve keys map to slots 1 to 12, and each slot is used once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll sets bit 0x1 and executeBindings clears it. hasPendingBindings reports whether
     * the value is non-zero.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361959, 1);
        sViewsWithIds.put(2131362203, 2);
        sViewsWithIds.put(2131362002, 3);
        sViewsWithIds.put(2131364878, 4);
        sViewsWithIds.put(2131362628, 5);
        sViewsWithIds.put(2131362973, 6);
        sViewsWithIds.put(2131362655, 7);
        sViewsWithIds.put(2131363282, 8);
        sViewsWithIds.put(2131362789, 9);
        sViewsWithIds.put(2131362788, 10);
        sViewsWithIds.put(2131362787, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }

    public AppBarContentBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            FrameLayout contentLayout, LdsBeltaTor appBar, FrameLayout contentFrameLayout,
            CoordinatorLayout coordinatorLayout, LdsError errorView, ConstraintLayout gradientLayout,
            FrameLayout flabSheetSystemPadding, ConstraintLayout flabSheet, FrameLayout flabSheetIcon, ProgressBar progress) {
        super(bindingComponent, root, appBarLayout, contentLayout, appBar, contentFrameLayout,
                coordinatorLayout, errorView, gradientLayout, flabSheetSystemPadding, flabSheet, flabSheetIcon, progress);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and dropped, because there is no field to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout free_container_fragment by their tags and ids, then binds them.
     */
    public AppBarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AppBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CoordinatorLayout root, and slots 2 and 10 are looked up but kept by no
        // field. Arguments follow the parent constructor's order, not slot order. For example,
        // slot 11 goes to errorView and slot 4 goes to flabSheetIcon.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (LdsBeltaTor) bindings[5], (FrameLayout) bindings[7], (CoordinatorLayout) bindings[0], (LdsError) bindings[11], (ConstraintLayout) bindings[9], (FrameLayout) bindings[6], (ConstraintLayout) bindings[8], (FrameLayout) bindings[4], (ProgressBar) bindings[12]);
        // All flags start set, and invalidateAll below narrows them to 0x1. The binding stays
        // pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root tag has already been cleared. setRootTag then links this binding to the root
        // view so the binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }
}
