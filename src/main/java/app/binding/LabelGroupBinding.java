/*
 * Binds a ConstraintLayout row with a text view and two plain views. There are no variables, so
 * binding only sets and clears a pending flag. The public view-based constructor maps the tree
 * into four slots, hands the views to HeaderBinding3, clears the root tag and requests the first
 * rebind.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class LabelGroupBinding extends HeaderBinding3  {

    /**
     * Slot 0 is the root, and these ids fill slots 1 to 3 of the mapped array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.labelGroupView, 1);
        VIEW_ID_MAP.put(R.id.labelTextView, 2);
        VIEW_ID_MAP.put(R.id.labelBorderView, 3);
    }

    public long dirtyFlags;

    public LabelGroupBinding(View labelBorderView, View labelGroupView, ConstraintLayout root,
            DataBindingComponent bindingComponent, MaterialTextView labelTextView) {
        super(labelBorderView, labelGroupView, root, bindingComponent, labelTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout artists_item by their tags and ids, then binds them.
     */
    public LabelGroupBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private LabelGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (View) bindings[2], (ConstraintLayout) bindings[3], bindingComponent, (MaterialTextView) bindings[1]);
        // Set after the chained constructor returns, then replaced with 1 by invalidateAll below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
}
