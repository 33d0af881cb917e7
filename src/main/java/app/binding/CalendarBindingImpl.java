/*
 * Binds a screen whose own views get one data step, MiscUtilsKt.setAppBarExtraView(appBar, true),
 * and which nests three included child bindings: toolbar, calendarHeader and progress.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass the call on
 * to all three children. onFieldChange turns a change reported by a child into a dirty bit here.
 * The private constructor needs mapBindings to fill the slot array first, then registers the
 * children with setContainedBinding before it calls invalidateAll.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.util7.MiscUtilsKt;

public final class CalendarBindingImpl extends CalendarBinding {

    /**
     * Describes three include layouts: inside the view at slot 1, default_toolbar fills slot 4;
     * inside slot 2, calendar_header_item fills slot 5; inside slot 3, progress fills slot 6. The
     * table is sized for the same 15 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps eight view ids to slots 7 through 14; slots 0 to 6 are not in this table.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Bit 8 requests the setAppBarExtraView call, and bits 1, 2 and 4 come from onFieldChange for
     * local field ids 0, 1 and 2; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"default_toolbar"}, new int[]{4}, new int[]{2131558577});
        includedLayouts.setIncludes(2, new String[]{"calendar_header_item"}, new int[]{5}, new int[]{2131558480});
        includedLayouts.setIncludes(3, new String[]{"progress"}, new int[]{6}, new int[]{2131558949});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362132, 7);
        sparseIntArray.put(2131362140, 8);
        sparseIntArray.put(2131362139, 9);
        sparseIntArray.put(2131362138, 10);
        sparseIntArray.put(2131362133, 11);
        sparseIntArray.put(2131362118, 12);
        sparseIntArray.put(2131362773, 13);
        sparseIntArray.put(2131362787, 14);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll puts bit 8 in the flags (it also replaces the constructor's -1), so
        // the child-change bits 1, 2 and 4 alone never reach this call.
        if ((dirtyFlags & ((long) 8)) != 0) {
            MiscUtilsKt.setAppBarExtraView(appBar, true);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(calendarHeader);
        ViewDataBinding.executeBindingsOn(progress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (calendarHeader.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits left by onFieldChange are replaced by
            // 8.
            dirtyFlags = 8;
        }
        toolbar.invalidateAll();
        calendarHeader.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches one child type by the casts below: 0 the toolbar binding, 1
        // ConstraintBinding, 2 DialogButtonBarBinding. Only fieldId 0 sets a bit. Another field
        // id, or a local field id above 2, returns false and leaves the flags alone. Example: (1,
        // progressBinding, 0) ORs in 2 and returns true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                DialogButtonBarBinding dialogButtonBarBinding = (DialogButtonBarBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= ((long) 4);
                    }
                    return true;
                }
                return false;
            }
            ConstraintBinding constraintBinding = (ConstraintBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= ((long) 2);
                }
                return true;
            }
            return false;
        }
        ToolbarBinding3 toolbar = (ToolbarBinding3) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= ((long) 1);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        calendarHeader.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object boundVariable) {
        return true;
    }

    public CalendarBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, RecyclerView calendarDays, DialogButtonBarBinding calendarHeader, ConstraintLayout caption, RecyclerView calendarMonths, AppCompatImageView nextButton, AppCompatImageView previousButton, MaterialTextView title, LdsEmpty calendarEmpty, LdsError calendarError, ConstraintBinding progress, ConstraintLayout calendarContent, ToolbarBinding3 toolbar) {
        super(bindingComponent, root, appBar, calendarDays, calendarHeader, caption, calendarMonths, nextButton, previousButton, title, calendarEmpty, calendarError, progress, calendarContent, toolbar);
    }

    /**
     * Finds the views of layout calendar_fragment by their tags and ids, then binds them.
     */
    public CalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 15-slot array from tags, the include table
        // and viewIdIndex; the private constructor then reads views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdIndex));
    }

    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot per parameter: appBar 1, calendarDays 12, calendarHeader 5, caption 7,
        // calendarMonths 11, nextButton 10, previousButton 9, title 8, calendarEmpty 13,
        // calendarError 14, progress 6, calendarContent 3, toolbar 4. Several share a type, so a
        // wrong slot still compiles.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (RecyclerView) bindings[12], (DialogButtonBarBinding) bindings[5], (ConstraintLayout) bindings[7], (RecyclerView) bindings[11], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (MaterialTextView) bindings[8], (LdsEmpty) bindings[13], (LdsError) bindings[14], (ConstraintBinding) bindings[6], (ConstraintLayout) bindings[3], (ToolbarBinding3) bindings[4]);
        this.dirtyFlags = -1L;
        ((AppBarLayout) bindings[1]).setTag(null);
        // Slots 5, 6 and 4 hold child bindings, not views, and each is made a contained child of
        // this binding.
        setContainedBinding((ViewDataBinding) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[6]);
        ((ConstraintLayout) bindings[3]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
