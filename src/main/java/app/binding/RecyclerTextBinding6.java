/*
 * Binding with no variables for a layout holding a MaterialTextView and a RecyclerView, both
 * handed to RecyclerTextBinding5. Its only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings, which updates no views.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerTextBinding6 extends RecyclerTextBinding5  {

    /**
     * Maps textView to slot 1 and recyclerView to slot 2, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.textView, 1);
        VIEW_ID_MAP.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags;

    public RecyclerTextBinding6(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, MaterialTextView textView) {
        super(bindingComponent, root, recyclerView, textView);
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
            // Reads the bit under the same lock that invalidateAll and executeBindings use.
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
        // Returns true for every id, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
