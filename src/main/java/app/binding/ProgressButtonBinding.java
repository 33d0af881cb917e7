/*
 * Binds a button layout of header, image, text, progress indicator and alert view, found by id, to
 * the fields of its parent LoadingButtonBinding. It has no variables and observes nothing.
 * invalidateAll sets one bit and executeBindings only clears it, so the views keep whatever state
 * callers give them.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public final class ProgressButtonBinding extends LoadingButtonBinding {

    /**
     * Slots 1 to 8 are found by id; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.buttonBody, 1);
        VIEW_IDS.put(R.id.buttonContent, 2);
        VIEW_IDS.put(R.id.buttonHeader, 3);
        VIEW_IDS.put(R.id.buttonImage, 4);
        VIEW_IDS.put(R.id.buttonProgressLegacy, 5);
        VIEW_IDS.put(R.id.buttonText, 6);
        VIEW_IDS.put(R.id.circular_progress, 7);
        VIEW_IDS.put(R.id.sign_up_gender_alert, 8);
    }

    public ProgressButtonBinding(final View root, final DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root and 1 to 8 are the ids in VIEW_IDS. null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ProgressButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent arguments take slots 5, 3, 4, 6, 7 and 8 in that order, so slot 6
        // (buttonText) is the LdsButton. A view of another type throws ClassCastException.
        super(bindingComponent, root, (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (LdsButton) bindings[6], (CircularProgressIndicator) bindings[7], (View) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links the root to this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1. Zero means nothing is
     * pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
