/*
 * Concrete binding for a layout with no variables. The public constructor has mapBindings fill
 * five slots. The private one hands the buttons at slots 3 and 4 to the base class, clears the
 * root's tag and marks the binding dirty. Its only state is a dirty flag that invalidateAll sets
 * to 1 and executeBindings clears, since no view values are computed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonGroupBinding extends ButtonPairBinding3  {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, found by
     * tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362474, 2);
        sViewsWithIds.put(2131362472, 3);
        sViewsWithIds.put(2131362473, 4);
    }

    public long mDirtyFlags;

    /**
     * Maps layout comic_episodes_header_rental_dialog_fragment: slot 0 the root, slots 1..4 by id (title, message, left
     * and right button).
     */
    public ButtonGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ButtonGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are located by id but not kept as fields.
        this(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the flag set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    public ButtonGroupBinding(DataBindingComponent bindingComponent, View root,
                              MaterialButton root2, MaterialButton root3) {
        super(bindingComponent, root, root2, root3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
