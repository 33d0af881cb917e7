/*
 * Binds a layout whose root ConstraintLayout is kept as the container; viewIdMap places one more
 * view in slot 1, but it is not retained. The public constructor maps two slots once and hands the
 * array to the private constructor. That constructor clears the root's binding tag, registers this
 * binding on the root and schedules the first pass. Nothing is bound, so executeBindings only
 * resets the dirty flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class ConstraintListBindingImpl extends ConstraintBinding  {


    public ConstraintListBindingImpl(
            androidx.databinding.
                    DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(bindingComponent, root, container);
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

    public static final  SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363991, 1);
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

    /**
     * Finds the views of layout progress by their tags and ids, then binds them.
     */
    public ConstraintListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array is computed inside the this(...) call because Java allows no statement before
        // it, and it is then shared by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ConstraintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
