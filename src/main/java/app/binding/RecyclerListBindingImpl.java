/*
 * Binds a layout whose list view is passed to SimpleListBinding; a title view found by id in slot
 * 1 is located but not kept. The public constructor maps three slots once and hands them to the
 * private one. That constructor clears the root's binding tag, registers this binding on the root
 * and schedules a first pass. With nothing to bind, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends SimpleListBinding  {


    /**
     * Maps layout search_ready_tags_fragment: slot 0 the root, slot 1 the title and slot 2 the list (viewIdMap).
     */
    public RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list, and the cast throws if the view with that id is not a RecyclerView.
        this(bindingComponent, root, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * Starts at 0, and the constructor's invalidateAll sets it to 1 until the first pass.
     */
    public long dirtyFlags;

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
        return false;
    }

}
