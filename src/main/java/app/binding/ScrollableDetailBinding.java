/*
 * Binds a scrollable detail layout of text views, images, a button and a progress indicator, none
 * of them tied to variables. The public constructor has mapBindings fill a 41-slot array, and the
 * private one casts selected slots into the superclass fields. After that the binding tracks one
 * dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ScrollableDetailBinding extends DetailBindingBase {
    /**
     * Maps resource ids to slots for mapBindings and is filled once in the static block. It covers
     * slots 1 through 40, so slot 0, the root ConstraintLayout, is found by its tag.
     */
    public static final SparseIntArray viewIdsWithIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it to 1. In
     * both cases hasPendingBindings reports true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ScrollableDetailBinding(View root, DataBindingComponent bindingComponent) {
        // The 41 is the slot count. It must exceed the highest index in viewIdsWithIndex, which is
        // 40, or that view would fall outside the array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, viewIdsWithIndex));
    }

    private ScrollableDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only some slots become superclass fields. Others, such as 1, 3, 5 and 11 to 13, are
        // mapped but not kept.
        super(bindingComponent, root, (MaterialButton) bindings[39], (CircularProgressIndicator) bindings[40], (View) bindings[28], (MaterialTextView) bindings[35], (MaterialTextView) bindings[34], (MaterialTextView) bindings[37], (MaterialTextView) bindings[36], (MaterialTextView) bindings[31], (MaterialTextView) bindings[30], (ConstraintLayout) bindings[19], (MaterialTextView) bindings[18], (MaterialTextView) bindings[17], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (ConstraintLayout) bindings[27], (MaterialTextView) bindings[26], (ConstraintLayout) bindings[20], (MaterialTextView) bindings[23], (MaterialTextView) bindings[24], (MaterialTextView) bindings[25], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[22], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[9], (MaterialTextView) bindings[7], (ConstraintLayout) bindings[4], (MaterialTextView) bindings[8], (MaterialTextView) bindings[6], (ScrollView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the rebind it requests runs on a fully mapped
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, yet every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Always returns false, so a field change never marks this binding dirty.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no expression is evaluated and no view is written.
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdsWithIndex.put(2131362471, 1);
        viewIdsWithIndex.put(2131362470, 2);
        viewIdsWithIndex.put(2131362469, 3);
        viewIdsWithIndex.put(2131362465, 4);
        viewIdsWithIndex.put(2131362468, 5);
        viewIdsWithIndex.put(2131362467, 6);
        viewIdsWithIndex.put(2131362464, 7);
        viewIdsWithIndex.put(2131362466, 8);
        viewIdsWithIndex.put(2131362463, 9);
        viewIdsWithIndex.put(2131362462, 10);
        viewIdsWithIndex.put(2131362461, 11);
        viewIdsWithIndex.put(2131362445, 12);
        viewIdsWithIndex.put(2131362448, 13);
        viewIdsWithIndex.put(2131362451, 14);
        viewIdsWithIndex.put(2131362452, 15);
        viewIdsWithIndex.put(2131362449, 16);
        viewIdsWithIndex.put(2131362450, 17);
        viewIdsWithIndex.put(2131362447, 18);
        viewIdsWithIndex.put(2131362446, 19);
        viewIdsWithIndex.put(2131362455, 20);
        viewIdsWithIndex.put(2131362459, 21);
        viewIdsWithIndex.put(2131362460, 22);
        viewIdsWithIndex.put(2131362456, 23);
        viewIdsWithIndex.put(2131362457, 24);
        viewIdsWithIndex.put(2131362458, 25);
        viewIdsWithIndex.put(2131362454, 26);
        viewIdsWithIndex.put(2131362453, 27);
        viewIdsWithIndex.put(2131362436, 28);
        viewIdsWithIndex.put(2131362435, 29);
        viewIdsWithIndex.put(2131362442, 30);
        viewIdsWithIndex.put(2131362441, 31);
        viewIdsWithIndex.put(2131362444, 32);
        viewIdsWithIndex.put(2131362443, 33);
        viewIdsWithIndex.put(2131362438, 34);
        viewIdsWithIndex.put(2131362437, 35);
        viewIdsWithIndex.put(2131362440, 36);
        viewIdsWithIndex.put(2131362439, 37);
        viewIdsWithIndex.put(2131362433, 38);
        viewIdsWithIndex.put(2131362432, 39);
        viewIdsWithIndex.put(2131362434, 40);
    }
}
