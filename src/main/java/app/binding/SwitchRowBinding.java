/*
 * Concrete binding with no variables over a row holding a button, a help icon, and a switch with
 * its action view. The two-argument constructor has mapBindings fill seven slots. The private one
 * passes slots 1, 0, 3, 5 and 6 to the base class, clears the root tag and calls invalidateAll.
 * Its only state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchRowBinding extends ButtonRowBinding  {

    /**
     * Six ids map to slots 1 to 6; slot 0 is the root, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361893, 1);
        sViewsWithIds.put(2131363622, 2);
        sViewsWithIds.put(2131363623, 3);
        sViewsWithIds.put(2131363626, 4);
        sViewsWithIds.put(2131363624, 5);
        sViewsWithIds.put(2131363625, 6);
    }

    public long mDirtyFlags;

    public SwitchRowBinding(DataBindingComponent bindingComponent, View root,
                            MaterialButton sortButton, ConstraintLayout container, AppCompatImageView onlyTotalMatchActionHelp,
                            SwitchMaterial onlyTotalMatchSwitch, View onlyTotalMatchSwitchAction) {
        super(bindingComponent, root, sortButton, container, onlyTotalMatchActionHelp, onlyTotalMatchSwitch, onlyTotalMatchSwitchAction);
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

    /**
     * Finds the views of layout tag_search_header_layout by their tags and ids, then binds them.
     */
    public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 doubles as the container field; slots 2 and 4 are located but not
        // kept.
        this(bindingComponent, root, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (SwitchMaterial) bindings[5], (View) bindings[6]);
        // Set after the delegated constructor returns, then overwritten with 1 by invalidateAll
        // below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
