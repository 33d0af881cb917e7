/*
 * Concrete binding for a RecyclerView screen that includes a loading-indicator layout as a nested
 * SelectionStateBinding. The constructor registers that nested binding as contained. As a result,
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on the
 * indicator as well as on this binding. Dirty bit 2 means the indicator should be set selected,
 * and bit 1 means the nested binding reported a change through onFieldChange id 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.comics.deserialization.ComicsHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ListWithLoadingBinding extends ButtonRecyclerBinding {

        public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

        public static final SparseIntArray VIEW_ID_MAP;

        /**
         * Bit 2 asks for setSelected on the indicator; bit 1 records a change in the nested
         * indicator.
         */
        public long dirtyFlags;

    static {
        // Sized 7, matching the number of slots in the binding array.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
        // The loading indicator layout is included at binding index 2.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{2}, new int[]{2131558573});
        VIEW_ID_MAP = new SparseIntArray();
        ListWithLoadingBinding.VIEW_ID_MAP.put(2131364039, 1);
        ListWithLoadingBinding.VIEW_ID_MAP.put(2131363011, 3);
        ListWithLoadingBinding.VIEW_ID_MAP.put(2131363009, 4);
        ListWithLoadingBinding.VIEW_ID_MAP.put(2131363010, 5);
        ListWithLoadingBinding.VIEW_ID_MAP.put(2131363007, 6);
    }

    public ListWithLoadingBinding(DataBindingComponent dataBindingComponent, View view,
                                  RecyclerView recyclerView, SelectionStateBinding loadingIndicator,
                                  MaterialTextView text, MaterialButton actionBtn, ComicsHolder comics) {
        super(dataBindingComponent, view, recyclerView, loadingIndicator,
                text,actionBtn, comics);
        // Makes this binding the indicator's container, so the indicator's rebind requests are
        // routed through this binding.
        setContainedBinding(this.loadingIndicator);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reads and clears under the lock, so a bit set while the rest of the method runs
            // stays for the next pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2. For example, flags 3 gives 3 & 2 = 2, so the indicator is
        // selected, while flags 1 from onChangeLoadingIndicator gives 0 and skips this.
        if ((l & 2) != 0) {
            this.loadingIndicator.setSelected(Boolean.TRUE);
        }
        // Runs the included binding's pending work within the same pass.
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is replaced; bit 2 makes the next pass
            // reselect the indicator.
            this.dirtyFlags = 2L;
        }
        // Invalidates the nested binding before requesting the rebind, so its work runs in that
        // same pass.
        this.loadingIndicator.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Field id 0 is the included loading indicator.
                return this.onChangeLoadingIndicator((SelectionStateBinding) object, n2);
            }
        }
    }

    private boolean onChangeLoadingIndicator(SelectionStateBinding object, int n) {
        // Property id 0 is the whole-object change; any other property id leaves the flags
        // untouched and returns false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it can observe lifecycle-aware data too.
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }
}
