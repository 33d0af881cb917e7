/*
 * Binds an item layout with a divider, icons, two buttons and three text views, none written by
 * expressions. The two-argument constructor maps nine slots with the id table. The private
 * constructor casts each slot into the view constructor, clears the root's tag, stores the binding
 * on the root and calls invalidateAll, whose flag executeBindings clears.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileActionsBinding extends ActionButtonsBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131361967, 1);
        sViewsWithIds.put(2131361963, 2);
        sViewsWithIds.put(2131361969, 3);
        sViewsWithIds.put(2131361966, 4);
        sViewsWithIds.put(2131361968, 5);
        sViewsWithIds.put(2131361962, 6);
        sViewsWithIds.put(2131361965, 7);
        sViewsWithIds.put(2131361964, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public ProfileActionsBinding(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView icon, MaterialButton left, MaterialButton right, MaterialTextView title, AppCompatImageView iconTitle, MaterialTextView text, MaterialTextView subtitle) {
        super(bindingComponent, root, divider, icon, left, right, title, iconTitle, text, subtitle);
    }

    /**
     * Finds the views of layout artist_comics_item by their tags and ids, then binds them.
     */
    public ProfileActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order, so each cast must pick its own slot: for
        // example, the divider is slot 6, the left button slot 8, the right button slot 7 and the
        // icon title slot 1.
        this(bindingComponent, root, (View) bindings[6], (AppCompatImageView) bindings[2], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialTextView) bindings[4], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 1 and schedules the first pass.
        invalidateAll();
    }
}
