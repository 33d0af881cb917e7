/*
 * Binds a layout with a list and two text views and no variables, so executeBindings only clears
 * dirtyFlags. The lookup constructor requests 4 slots from mapBindings and passes them to the
 * superclass: the tagged root ConstraintLayout at slot 0 and three id-mapped views at slots 1 to
 * 3.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerTitleBinding2 extends RecyclerTextBinding3 {

    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();

        viewIndexById.put(R.id.item_title_section, 1);
        viewIndexById.put(R.id.item_title_section_text1, 2);
        viewIndexById.put(R.id.item_title_section_text2, 3);
    }

    public RecyclerTitleBinding2(DataBindingComponent bindingComponent, View view, RecyclerView itemList,
            MaterialTextView firstText, MaterialTextView secondText) {
        super(bindingComponent, view, itemList, firstText, secondText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout books_home_publisher_banner_fragment by their tags and ids, then binds them.
     */
    public RecyclerTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexById));
    }

    private RecyclerTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reversed against the id table: slot 3 becomes the RecyclerView, slot 2 the
        // first text and slot 1 the second text, so the view at slot 3 must be a RecyclerView or
        // the cast throws.
        this(bindingComponent, root, (RecyclerView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the -1 above with 1 and schedules the first pass.
        invalidateAll();
    }
}
