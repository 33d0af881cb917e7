/*
 * Concrete binding for a form screen built on FormScreenBinding. Its root ConstraintLayout holds
 * an included loading indicator, and its app bar holds an included default toolbar; form views are
 * found by id. dirtyFlags uses two bits: 1 when the loading binding reports a change and 2 after
 * invalidateAll. Only bit 2 makes executeBindings set the helper text as HTML from a string
 * resource. The toolbar include is kept in mboundView1 and, like the loading binding, is
 * invalidated, checked, executed and given the lifecycle owner together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.lorvarix.common.CommonUtils;

public final class ReadingOptionsBinding extends FormScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sparseIndices;
    /**
     * The -1 from this initializer lasts only until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds the toolbar include; it is assigned in the constructor before invalidateAll, which
     * calls into it.
     */
    public final ToolbarBinding3 mboundView1;
    static {
        IncludedLayouts includedLayouts4 = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts = includedLayouts4;
        // The root (slot 0) holds the loading indicator include, bound into slot 4, and the app
        // bar (slot 1) holds the toolbar include, bound into slot 3; 22 is the total slot count.
        includedLayouts4.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{4}, new int[]{2131558573});
        includedLayouts.setIncludes(1, new String[]{"default_toolbar"}, new int[]{3}, new int[]{2131558577});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slots 5 to 21 are for views located by id rather than by binding tag.
        sparseIndices = sparseIntArray;
        sparseIntArray.put(2131361873, 5);
        sparseIndices.put(2131361874, 6);
        sparseIndices.put(2131361871, 7);
        sparseIndices.put(2131361865, 8);
        sparseIndices.put(2131361866, 9);
        sparseIndices.put(2131361867, 10);
        sparseIndices.put(2131361868, 11);
        sparseIndices.put(2131361869, 12);
        sparseIndices.put(2131361870, 13);
        sparseIndices.put(2131361872, 14);
        sparseIndices.put(2131361863, 15);
        sparseIndices.put(2131361862, 16);
        sparseIndices.put(2131361861, 17);
        sparseIndices.put(2131361876, 18);
        sparseIndices.put(2131361875, 19);
        sparseIndices.put(2131361859, 20);
        sparseIndices.put(2131361860, 21);
    }

    public ReadingOptionsBinding(View view, DataBindingComponent bindingComponent0) {
        this(bindingComponent0, view, ViewDataBinding.mapBindings(bindingComponent0, view, 22, ReadingOptionsBinding.includedLayouts, ReadingOptionsBinding.sparseIndices));
    }

    private ReadingOptionsBinding(DataBindingComponent bindingComponent0, View view, Object[] arr_object) {
        // Only some slots reach FormScreenBinding, in its own order: 21 first, then 17, 16, 15,
        // the loading binding from 4, then 7, 14, 2, and the app bar from 1.
        super(bindingComponent0, view, ((MaterialButton)arr_object[21]), ((TextInputEditText)arr_object[17]), ((TextInputLayout)arr_object[16]), ((MaterialTextView)arr_object[15]), ((SelectionStateBinding)arr_object[4]), ((RadioGroup)arr_object[7]), ((TextInputEditText)arr_object[14]), ((MaterialTextView)arr_object[2]), ((AppBarLayout)arr_object[1]));
        // Registers the loading include as a child binding.
        this.setContainedBinding(this.loadingBinding);
        this.helperText.setTag(null);
        this.appBar.setTag(null);
        ((ConstraintLayout)arr_object[0]).setTag(null);
        // Must be set before invalidateAll below, which calls mboundView1.invalidateAll().
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3)arr_object[3];
        this.mboundView1 = toolbarBinding3;
        this.setContainedBinding(toolbarBinding3);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long v;
        synchronized(this) {
            v = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only after invalidateAll. A loading change alone (v = 1) gives 1 & 2 = 0 and leaves
        // the text as it is.
        if((v & 2L) != 0L) {
            // Reads the string from the text view's own resources and hands it to setHtmlText.
            CommonUtils.setHtmlText(this.helperText, this.helperText.getResources().getString(2132018903));
        }
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks own flags first, then the toolbar, then the loading binding; the first pending
        // one returns true.
        if(this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return this.loadingBinding.hasPendingBindings() ? true : false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.mboundView1.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int v, Object object0, int v1) {
        // Only field id 0, the loading include, is observed; every other id returns false.
        return v == 0 ? this.onChangeLoadingBinding(((SelectionStateBinding)object0), v1) : false;
    }

    private boolean onChangeLoadingBinding(SelectionStateBinding selectionStateBinding0, int v) {
        // Property id 0, the whole-object change, sets bit 1. Returning true lets ViewDataBinding
        // schedule a rebind, which runs the children but skips the helper text.
        if(v == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner0) {
        // Forwards the owner to both included bindings.
        super.setLifecycleOwner(lifecycleOwner0);
        this.mboundView1.setLifecycleOwner(lifecycleOwner0);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner0);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int v, Object object0) {
        return true;
    }
}
