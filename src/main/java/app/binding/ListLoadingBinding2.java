/*
 * RecyclerTextBinding whose loading indicator is an included layout bound as a
 * SelectionStateBinding. The lifecycle owner, invalidation and pending-binding checks are all
 * passed on to that included binding. On a full rebind it sets the indicator's selected state to
 * true, then runs the included binding's own bindings. Flag 0x1 records a change of the included
 * binding and 0x2 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import mapper.BindingMapper;

public final class ListLoadingBinding2 extends RecyclerTextBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at index 0, fills slot 2 of the bindings array and uses
        // the given layout id. Slots 1, 3 and 4 come from the id table below.
        includedLayouts.setIncludes(0
            , new String[]{"component_loading_indicator"}
            , new int[]{2}
            , new int[]{2131558573});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364039, 1);
        sViewsWithIds.put(2131364040, 3);
        sViewsWithIds.put(2131364038, 4);
    }

    public ListLoadingBinding2(BindingMapper mapperComponent, View root, DataBindingComponent bindingComponent,
                             RecyclerView recyclerView, MaterialTextView textTitle, SelectionStateBinding loadingBinding) {
        super(mapperComponent, root, bindingComponent, recyclerView, textTitle, loadingBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind together after
        // invalidateAll.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers that wait on this method
        // see the indicator's changes too.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the included loading binding.
            return onChangeLoadingBinding((SelectionStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(SelectionStateBinding binding, int fieldId) {
        // 0 is the id for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation sets selected to TRUE. A change of the included binding
            // alone (0x1) skips this and only re-executes that binding below.
            this.loadingBinding.setSelected(Boolean.TRUE);
        }
        // This runs after the setter, so the included binding applies the new selected value in
        // the same pass.
        ViewDataBinding.executeBindingsOn(loadingBinding);
    }

    public long mDirtyFlags;
}
