/*
 * Binds a row layout with five mapped views and no variables, so executeBindings only clears
 * dirtyFlags. The public constructor asks mapBindings for 6 slots: slot 0 is the tagged root and
 * slots 1 to 5 come from the id table. The private constructor reorders those slots into the
 * superclass's parameters, clears the root tag, stores itself on the root and marks itself dirty.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class LinearSectionBinding extends LinearDualBinding {

    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();

        viewIndexById.put(R.id.expendable_group_title_section, 1);
        viewIndexById.put(R.id.expendable_group_title_section_text, 2);
        viewIndexById.put(R.id.expendable_group_title_section_arrow, 3);
        viewIndexById.put(R.id.expendable_group_title_section_image, 4);
        viewIndexById.put(R.id.expendable_group_title_section_divider, 5);
    }

    /**
     * Maps layout comic_episodes_artist_dialog_item: slot 1 the row block, 2 the name, 3 the tap area over the row, 4 the
     * role line, 5 the divider under the row.
     */
    public LinearSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexById));
    }

    private LinearSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the slot numbers: slot 3 becomes groupContentDivider, 5 becomes
        // childDivider, 2 groupContentTitle, 4 sectionText and 1 childContainer, so changing the
        // id table means changing this call too.
        this(bindingComponent, root, (View) bindings[3], (View) bindings[5], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4], (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // No -1 is written here first; invalidateAll sets dirtyFlags to 1 directly and schedules
        // the first pass.
        invalidateAll();
    }

    public LinearSectionBinding(DataBindingComponent bindingComponent, View view, View groupContentDivider,
            View childDivider, MaterialTextView groupContentTitle, MaterialTextView sectionText,
            LinearLayout childContainer) {
        super(bindingComponent, view, groupContentDivider, childDivider, groupContentTitle, sectionText, childContainer);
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
