package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no variables and observes no fields. dirtyFlags only records that invalidateAll has run and
 * executeBindings has not yet cleared it.
 */
public final class RecyclerListBindingImpl extends SimpleListBinding  {


    public RecyclerListBindingImpl(
            androidx.databinding.
                    DataBindingComponent bindingComponent, View root, RecyclerView list) {

        super(bindingComponent, root, list);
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
            return (dirtyFlags != 0L) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    /**
     * Maps view ids to slots in the bindings array. Slots start at 1, leaving slot 0 for the root.
     */
    public static final  SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131364290, 1);
        viewIdMap.put(2131364289, 2);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change here never schedules a rebind.
        return false;
    }

}
