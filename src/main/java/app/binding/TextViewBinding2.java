/*
 * Holds a reference to one text view of a small layout and ties it into the data-binding lifecycle
 * without binding data to it. The two-argument constructor maps three slots using the id table and
 * passes slot 2 on as the text view. It then clears the root's tag and forces one rebind, which
 * only clears mDirtyFlags.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextViewBinding2 extends TextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public TextViewBinding2(
            DataBindingComponent bindingComponent,
            View root,
            MaterialTextView text
    ) {

        super(bindingComponent, root, text);
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            // The flag is nonzero only from invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {

        // No field is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Every id is reported as handled; nothing is stored.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.image, 2);
    }

    /**
     * Finds the views of layout billing_notice_item by their tags and ids, then binds them.
     */
    public TextViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the ConstraintLayout, and 1 and 2 are found by id; slot 2 is passed on
        // as the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TextViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialTextView) bindings[2]);
        // All bits are set until invalidateAll narrows them to 0x1 and schedules the first rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
