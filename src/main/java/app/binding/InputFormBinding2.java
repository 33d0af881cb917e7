/*
 * Binds an input form layout that has no binding expressions. Views are located by id through
 * sViewsWithIds and handed to the EditFormBinding constructor, and executeBindings only clears the
 * dirty flag.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class InputFormBinding2 extends EditFormBinding {

    /**
     * Maps each form view id to its slot in the seven-entry array returned by mapBindings; slot 0
     * is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set from field initialisation until the constructor's invalidateAll replaces
     * them with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.input_form_description, 1);
        sViewsWithIds.put(R.id.input_form_layout, 2);
        sViewsWithIds.put(R.id.input_form_edit, 3);
        sViewsWithIds.put(R.id.input_form_submit, 4);
        sViewsWithIds.put(R.id.input_form_message, 5);
        sViewsWithIds.put(R.id.input_form_counter, 6);
    }

    public InputFormBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private InputFormBinding2(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Passes slots 6, 3, 4 and 5 to the superclass by position, so changing the slot numbers
        // in the id map means changing these indexes too.
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[6], (TextInputEditText) mapBindings[3], (MaterialButton) mapBindings[4], (MaterialTextView) mapBindings[5]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id is accepted and the value ignored, because there are no variables to bind.
        return true;
    }
}
