/*
 * Concrete binding for a list item whose layout has no binding expressions: every view is handed
 * to the parent constructor, and executeBindings only clears the dirty flag without touching any
 * view. invalidateAll sets a single bit and requests a rebind, so hasPendingBindings returns true
 * from then until the next executeBindings. The static table pairs view ids with slot indexes 1 to
 * 10, the form the library's mapBindings accepts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox;

public final class CheckboxListItemBinding extends EpisodeListBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362491, 1);
        sViewsWithIds.put(2131362510, 2);
        sViewsWithIds.put(2131362183, 3);
        sViewsWithIds.put(2131363271, 4);
        sViewsWithIds.put(2131362172, 5);
        sViewsWithIds.put(2131365041, 6);
        sViewsWithIds.put(2131365043, 7);
        sViewsWithIds.put(2131365042, 8);
        sViewsWithIds.put(2131362507, 9);
        sViewsWithIds.put(2131362485, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag is what ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as handled and its value is dropped.
        return true;
    }

    public CheckboxListItemBinding(DataBindingComponent bindingComponent, View root, LdsCheckbox checkbox, ConstraintLayout dateContainer, RecyclerView tagsContainer, ConstraintLayout downloadContainer, MaterialTextView downloadText, MaterialTextView dueDate, ConstraintLayout freeContainer, LinearLayout infoContainer, MaterialTextView saleHour, MaterialTextView salePercent, MaterialTextView saleContainer) {
        super(bindingComponent, root, checkbox, dateContainer, tagsContainer, downloadContainer, downloadText, dueDate, freeContainer, infoContainer, saleHour, salePercent, saleContainer);
    }
}
