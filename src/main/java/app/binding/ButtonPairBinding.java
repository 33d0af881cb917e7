/*
 * Concrete binding for a layout with a start button and an end button inside a ConstraintLayout,
 * with no variables and no observed fields. The public two-argument constructor collects the views
 * with mapBindings, hands them to the base class, then calls invalidateAll. executeBindings has
 * nothing to apply and only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding extends DialogButtonBarBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each entry maps a view id to a slot in the array that mapBindings returns; slot 0 holds
        // the ConstraintLayout that is passed as buttonLayout.
        VIEWS_WITH_IDS.put(2131362125, 1);
        VIEWS_WITH_IDS.put(2131362145, 2);
        VIEWS_WITH_IDS.put(2131362141, 3);
    }

    public ButtonPairBinding(DataBindingComponent bindingComponent, View root, MaterialButton startButton,
            ConstraintLayout buttonLayout, MaterialButton endButton) {
        super(bindingComponent, root, startButton, buttonLayout, endButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class uses; it keeps hasPendingBindings true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout calendar_header_item by their tags and ids, then binds them.
     */
    public ButtonPairBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a four-slot array, using VIEWS_WITH_IDS to place views
        // it finds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ButtonPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (MaterialButton) bindings[3]);
        // -1 marks every bit dirty during construction; invalidateAll below narrows it to 0x1 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
