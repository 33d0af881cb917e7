/*
 * Binds a layout holding a MaterialButton and a MaterialTextView that has no variables and watches
 * no fields, so the whole update cycle is dirtyFlags bookkeeping. invalidateAll marks the binding
 * dirty and asks for a rebind, executeBindings clears the mark without touching any view, and
 * hasPendingBindings reports whether a rebind is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionBarBindingImpl extends ButtonTextBinding3 {

    /**
     * Maps eight view ids to binding slots 1 through 8; slot 0 is not listed in this table.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Zero means nothing is pending and any other value means a rebind is due; each read and write
     * happens inside synchronized (this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362583, 1);
        sparseIntArray.put(2131362582, 2);
        sparseIntArray.put(2131362581, 3);
        sparseIntArray.put(2131362580, 4);
        sparseIntArray.put(2131362579, 5);
        sparseIntArray.put(2131362585, 6);
        sparseIntArray.put(2131362584, 7);
        sparseIntArray.put(2131362573, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object boundVariable) {
        return true;
    }

    public ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, MaterialTextView titleText) {
        super(bindingComponent, root, actionButton, titleText);
    }
}
