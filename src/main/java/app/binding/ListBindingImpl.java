/*
 * Concrete binding for RecyclerTextBinding7 that finds a RecyclerView and a MaterialTextView under
 * the root and binds nothing. invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListBindingImpl extends RecyclerTextBinding7 {

    /**
     * Maps two view ids to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131363039, 1);
        sparseIntArray.put(2131363018, 2);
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

    public ListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, MaterialTextView messageText) {
        super(bindingComponent, root, recyclerView, messageText);
    }

    /**
     * Finds the views of layout home_order_manual_curation_fragment by their tags and ids, then binds them.
     */
    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the RecyclerView, 2 the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException here means the view found at that id in the layout is not of the
        // expected class.
        this(bindingComponent, root, (RecyclerView) bindings[1], (MaterialTextView) bindings[2]);
        // invalidateAll below replaces this -1 with 1.
        this.dirtyFlags = -1L;
        // The root's tag has already been used by mapBindings; clearing it comes before setRootTag
        // stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
