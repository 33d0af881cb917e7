/*
 * Binds a view tree whose root is a ConstraintLayout plus three views found by id, and hands those
 * three to PagerTitleBinding. The binding has no variables, so a pass only clears a one-bit dirty
 * flag. The public constructor runs mapBindings; the private one unpacks the slots and ends with
 * invalidateAll, which requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public final class BannerBinding extends PagerTitleBinding {
    /**
     * Maps view ids to slots 1 to 3 of the mapBindings array; slot 0 is the root.
     */
    public static final SparseIntArray sparseIndices;
    public long dirtyFlags;
    static {
        sparseIndices = new SparseIntArray();
        sparseIndices.put(2131363058, 1);
        sparseIndices.put(2131363057, 2);
        sparseIndices.put(2131363055, 3);
    }

    public BannerBinding(View view, DataBindingComponent bindingComponent0) {
        // Four slots: the root plus the three ids in sparseIndices, with no included layouts.
        this(bindingComponent0, view, ViewDataBinding.mapBindings(bindingComponent0, view, 4, null, BannerBinding.sparseIndices));
    }

    private BannerBinding(DataBindingComponent bindingComponent0, View view, Object[] arr_object) {
        // Slot 3 goes in as a plain View, slot 2 as the text view and slot 1 as the pager.
        super(bindingComponent0, view, ((View)arr_object[3]), ((MaterialTextView)arr_object[2]), ((ViewPager2)arr_object[1]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout)arr_object[0]).setTag(null);
        this.setRootTag(view);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int v, Object object0) {
        // Accepts any id and returns true, storing nothing.
        return true;
    }
}
