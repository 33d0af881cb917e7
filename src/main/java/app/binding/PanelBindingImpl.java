/*
 * Concrete binding for PanelBinding3 that maps five slots but keeps only the panel from slot 4. No
 * view is bound to data, so executeBindings only clears the dirtyFlags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PanelBindingImpl extends PanelBinding3 {

    /**
     * Four view ids map to slots 1 through 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362011, 1);
        sparseIntArray.put(2131362010, 2);
        sparseIntArray.put(2131362013, 3);
        sparseIntArray.put(2131362012, 4);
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

    public PanelBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout panel) {
        super(bindingComponent, root, panel);
    }

    /**
     * Finds the views of layout billing_coin_information_item by their tags and ids, then binds them.
     */
    public PanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 4 is stored, as panel; if it is not a ConstraintLayout the cast throws.
        this(bindingComponent, root, (ConstraintLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
