/*
 * Binds a refreshable list screen that embeds one child binding, header, from an included layout,
 * and forwards the data-binding lifecycle to it. The constructor maps seven slots using the
 * include table and the id table, registers header as a contained binding and forces a rebind.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each act on this
 * binding and then on header. onFieldChange sets bit 0x1 when header reports a change.
 */
package app.binding;


import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

public final class ListEmptyBinding extends RecyclerRefreshBinding {

    /**
     * Describes the included layouts: which slot holds the include and which slot its binding
     * fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ListEmptyBinding(
            View root,
            ConstraintLayout rootView,
            DataBindingComponent bindingComponent,
            RecyclerView recycler,
            SwipeRefreshLayout refresh,
            LdsEmpty empty,
            LdsError error,
            ConstraintBinding header
    ) {

        super(root, rootView, bindingComponent, recycler, refresh, empty, error, header);
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Header runs its own pending bindings after this binding's pass, since this binding is
        // its container.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending rebind in header counts as pending for the whole screen.
        if (header.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Bit 0x2 stands for a full rebind; bit 0x1 is the one onFieldChange sets for header
            // changes.
            mDirtyFlags = 2L;
        }

        // Header is invalidated too, so a full rebind reaches the included views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {

        switch (localFieldId) {
            case 0:

                ConstraintBinding header = (ConstraintBinding) object;

                // Only a whole-object change, field id 0, marks header dirty; any other field id
                // is ignored.
                if (fieldId != 0) return false;

                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }

                return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Header gets the same owner, so any LiveData it observes follows the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Every variable id is reported as handled; this binding stores no variables.
        return true;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 contains the include named progress, whose binding fills slot 2 and
        // is inflated from R.layout.progress.
        sIncludes.setIncludes(1, new String[]{"progress"}, new int[]{2},
                new int[]{R.layout.progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.app_bar_cover, 5);
        // Slot 6 is found through a numeric view id rather than an R.id constant.
        sViewsWithIds.put(2131362787, 6);
    }

    /**
     * Finds the views of layout publishers_fragment by their tags and ids, then binds them.
     */
    public ListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout comes from slot 1 and header from slot 2, the include slot set
        // in sIncludes.
        this(root, (ConstraintLayout) bindings[1], bindingComponent, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (LdsEmpty) bindings[5], (LdsError) bindings[6], (ConstraintBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // header is set by the constructor chain above, so it can only be registered here;
        // registration makes this binding its container.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }
}
