/*
 * Binds a section layout with a title, a list, a view wrapped as HomeSectionMoreBinding, and an
 * included loading indicator. Construction maps five slots, wraps slot 3 with
 * HomeSectionMoreBinding.bind and passes everything to RecyclerTitleBinding. It then makes the
 * indicator a contained binding and schedules a first pass. A pass after a full invalidation calls
 * setSelected(TRUE) on the indicator and then runs its pending bindings. An indicator change only
 * sets bit 0x1, which keeps hasPendingBindings true until the next pass clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class RecyclerLoadingBindingImpl extends RecyclerTitleBinding  {


    public RecyclerLoadingBindingImpl(
            HomeSectionMoreBinding listHandler, 
            View root, 
            androidx.databinding.
                    DataBindingComponent bindingComponent, androidx.recyclerview.widget.RecyclerView list, com.google.android.material.textview.MaterialTextView titleView, app.binding.SelectionStateBinding loadingIndicator) {
        super(listHandler, root, bindingComponent, list, titleView, loadingIndicator);
    }

    /**
     * Finds the views of layout home_order_recent_fragment by their tags and ids, then binds them.
     */
    public RecyclerLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, title 1, loading include 2, wrapped view 3, list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private RecyclerLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The wrapped view is bound before the superclass call so the finished helper can be
        // stored in RecyclerTitleBinding's final field.
        this(HomeSectionMoreBinding.bind((View) bindings[3]), root, bindingComponent,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[1],
                (app.binding.SelectionStateBinding) bindings[2]);
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Within this class, bit 0x2 comes only from invalidateAll, so setSelected runs on the
        // first pass and after full invalidations, not when the indicator itself reports a change.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.loadingIndicator.setSelected(Boolean.TRUE);
        }
        executeBindingsOn(loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assignment drops any pending 0x1 bit. The indicator is invalidated too, and both
                // are then handled in one scheduled pass.
                mDirtyFlags = 0x2L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags;

    public static final  ViewDataBinding.IncludedLayouts includedLayouts;

    public static final  SparseIntArray viewIdMap;

    static {
            includedLayouts =
                    new ViewDataBinding.IncludedLayouts(
                            5
                    );
            // The root, slot 0, holds component_loading_indicator, whose binding fills slot 2.
            includedLayouts.setIncludes(
                    0, 
                            new String[] { "component_loading_indicator"
                            }, 
                            new int[] { 2
                            }, 
                            new int[] { 2131558573
                            });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363038, 1);
        viewIdMap.put(2131363037, 3);
        viewIdMap.put(2131363035, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case (0) : {
                return onChangeLoadingIndicator((app.binding.SelectionStateBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(app.binding.SelectionStateBinding LoadingIndicator, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
