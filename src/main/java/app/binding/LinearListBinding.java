/*
 * Concrete binding with no variables: mapBindings fills three slots, the LinearLayout at slot 2
 * goes to the base class, and the FrameLayout root at slot 0 has its tag cleared. The private
 * constructor then sets the root tag and calls invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings only clears that bit again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class LinearListBinding extends LinearContainerBinding  {

    /**
     * Two ids map to slots 1 and 2; slot 0 is the root, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364043, 1);
        sViewsWithIds.put(2131364042, 2);
    }

    public long mDirtyFlags;

    /** Binds layout ranking_years_dialog_fragment: slot 1 the scroll view, slot 2 the year rows' container. */
    public LinearListBinding(View root, DataBindingComponent bindingComponent) {
        // Takes the view first and the component second, unlike the other constructors here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LinearListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is located but not kept.
        this(bindingComponent, root, (LinearLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LinearListBinding(DataBindingComponent bindingComponent, View root,
                             LinearLayout root2) {
        super(bindingComponent, root, root2);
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
