/*
 * Binds a layout whose root CoordinatorLayout holds an AppBarLayout with an included
 * default_toolbar layout, and hands the views listed in VIEW_ID_MAP to DetailBinding2.
 * Construction maps the view tree, clears tags, links the uiState child binding and forces a first
 * rebind through invalidateAll. Each executeBindings pass takes and clears the dirty bits under
 * the object lock. It applies the app bar call when bit 0x2 is set, then runs the child's pending
 * bindings. hasPendingBindings is true when either this binding or the child has work left.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class AppBarContentBinding3 extends DetailBinding2  {

    /**
     * Holds 37 slots, which is the size of the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(37);
    /**
     * Maps each layout id to its slot in the mapped array. Slots 0 to 2 are taken by the root, the
     * app bar and the include, so these ids start at 3.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot 1, the AppBarLayout, includes default_toolbar, and the included binding lands in
        // slot 2.
        INCLUDES.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        VIEW_ID_MAP.put(R.id.authorView, 3);
        VIEW_ID_MAP.put(R.id.coverView, 4);
        VIEW_ID_MAP.put(R.id.titleLayout, 5);
        VIEW_ID_MAP.put(R.id.titleView, 6);
        VIEW_ID_MAP.put(R.id.optionView, 7);
        VIEW_ID_MAP.put(R.id.ratingLayout, 8);
        VIEW_ID_MAP.put(R.id.ratingView, 9);
        VIEW_ID_MAP.put(R.id.ratingTextView, 10);
        VIEW_ID_MAP.put(R.id.ratingBadge, 11);
        VIEW_ID_MAP.put(R.id.singlePriceTextView, 12);
        VIEW_ID_MAP.put(R.id.freePassIconView, 13);
        VIEW_ID_MAP.put(R.id.freePassTextView, 14);
        VIEW_ID_MAP.put(R.id.priceDocLineView, 15);
        VIEW_ID_MAP.put(R.id.priceGuideTextView, 16);
        VIEW_ID_MAP.put(R.id.requestUnlockHeader, 17);
        VIEW_ID_MAP.put(R.id.requestUnlockTextView, 18);
        VIEW_ID_MAP.put(R.id.likeCountTextView, 19);
        VIEW_ID_MAP.put(R.id.sortSpinnerTextView, 20);
        VIEW_ID_MAP.put(R.id.filterSpinnerTextView, 21);
        VIEW_ID_MAP.put(R.id.sortSpinnerIconView, 22);
        VIEW_ID_MAP.put(R.id.filterSpinnerIconView, 23);
        VIEW_ID_MAP.put(R.id.purchaseInfoLayout, 24);
        VIEW_ID_MAP.put(R.id.periodTextView, 25);
        VIEW_ID_MAP.put(R.id.priceTextView, 26);
        VIEW_ID_MAP.put(R.id.freePassView, 27);
        VIEW_ID_MAP.put(R.id.freePassTitle, 28);
        VIEW_ID_MAP.put(R.id.freePassText, 29);
        VIEW_ID_MAP.put(R.id.ratingLine, 30);
        VIEW_ID_MAP.put(R.id.ratingHeader, 31);
        VIEW_ID_MAP.put(R.id.ratingTextView2, 32);
        VIEW_ID_MAP.put(R.id.scoreTextView, 33);
        VIEW_ID_MAP.put(R.id.genreTextView, 34);
        VIEW_ID_MAP.put(R.id.genreIconView, 35);
        VIEW_ID_MAP.put(R.id.genreLabelTextView, 36);
    }

    /**
     * Bit 0x2 requests the app bar setup and bit 0x1 marks a toolbar field change. The all-ones
     * start value is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final AppBarLayout mboundView1;

    public AppBarContentBinding3(View root, DataBindingComponent bindingComponent) {
        // 37 must cover the highest slot index (36) cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37,
                INCLUDES, VIEW_ID_MAP));
    }

    private AppBarContentBinding3(DataBindingComponent bindingComponent, View root, Object[] viewIdMap) {
        super(bindingComponent, root, (AppCompatImageView) viewIdMap[24], (MaterialTextView) viewIdMap[25],
                (MaterialTextView) viewIdMap[20], (MaterialTextView) viewIdMap[22],
                (AppCompatImageView) viewIdMap[31], (AppCompatImageView) viewIdMap[33],
                (MaterialTextView) viewIdMap[32], (MaterialTextView) viewIdMap[21],
                (MaterialTextView) viewIdMap[23], (AppCompatImageView) viewIdMap[28],
                (AppCompatImageView) viewIdMap[30], (MaterialTextView) viewIdMap[29],
                (AppCompatImageView) viewIdMap[16], (ConstraintLayout) viewIdMap[9],
                (MaterialTextView) viewIdMap[10], (MaterialTextView) viewIdMap[11],
                (MaterialTextView) viewIdMap[14], (View) viewIdMap[15],
                (MaterialTextView) viewIdMap[13], (ChipGroup) viewIdMap[3],
                (MaterialTextView) viewIdMap[6], (ConstraintLayout) viewIdMap[5],
                (MaterialTextView) viewIdMap[8], (MaterialTextView) viewIdMap[7],
                (RecyclerView) viewIdMap[12], (MaterialTextView) viewIdMap[4],
                (AppCompatImageView) viewIdMap[26], (MaterialTextView) viewIdMap[27],
                (AppCompatImageView) viewIdMap[34], (MaterialTextView) viewIdMap[35],
                (MaterialButton) viewIdMap[36], (ToolbarBinding3) viewIdMap[2]);
        ((CoordinatorLayout) viewIdMap[0]).setTag(null);
        // Kept as a field because executeBindings passes it to setAppBarExtraView.
        this.mboundView1 = (AppBarLayout) viewIdMap[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the container of uiState before the first invalidateAll
        // reaches it.
        setContainedBinding(this.uiState);
        setRootTag(root);
        // Schedules the first bind. Without it the app bar call would wait until something set bit
        // 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a pending 0x1 is dropped. 0x2 is the bit executeBindings
                // acts on.
                this.dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound in the same pass.
        uiState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included child has any.
        if (uiState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set by another thread during
            // the pass remain for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on 0x2, which only invalidateAll sets. A toolbar change (0x1) is cleared
            // without reaching this call.
            MiscUtilsKt.setAppBarExtraView(this.mboundView1, true);
        }
        // The child binds after the parent's own work on every pass.
        ViewDataBinding.executeBindingsOn(uiState);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        uiState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, and other ids are ignored.
                return onChangeToolbar((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding3 Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
