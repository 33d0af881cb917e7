/*
 * Concrete binding with no variables: mapBindings fills four slots, the divider, title and pager
 * at slots 3, 2 and 1 go to the base class, and the ConstraintLayout root at slot 0 has its tag
 * cleared. Its only state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public final class PagerScreenBinding extends PagerTitleBinding  {

    /**
     * Three ids map to slots 1 to 3; slot 0 is the root, found by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363058, 1);
        sViewsWithIds.put(2131363057, 2);
        sViewsWithIds.put(2131363055, 3);
    }

    /**
     * Becomes all ones after the super constructor returns, then 1 once the constructor calls
     * invalidateAll; either way hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PagerScreenBinding(View root2, DataBindingComponent bindingComponent) {
        this(bindingComponent, root2, mapBindings(bindingComponent, root2, 4, null, sViewsWithIds));
    }
    private PagerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (MaterialTextView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
