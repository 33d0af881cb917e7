/*
 * Binds a layout whose root ConstraintLayout is the only view kept as a field; viewIdMap places
 * five more views in slots 1 to 5, but they are not retained. Construction maps the tree, clears
 * the root's binding tag, registers this binding on the root and schedules a first pass. With no
 * variables and no observed fields, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ConstraintLayoutBindingImpl extends SimpleContainerBinding  {


    public ConstraintLayoutBindingImpl(
            androidx.databinding.
                    DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container) {

        super(bindingComponent, root, container);
    }

    /**
     * Binds layout settings_coin_expiration_item_header: the root is the container, slots 1 to 5
     * are the label views of viewIdMap.
     */
    public ConstraintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots, and slot 0 is always the root, so the cast requires the
        // root to be a ConstraintLayout.
        this(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout)
                mapBindings(bindingComponent, root, 6, null, viewIdMap)[0]);
        // Marks all bits dirty; invalidateAll below then narrows the flag to 1 until the first
        // pass.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        viewIdMap.put(2131364469, 1);
        viewIdMap.put(2131364470, 2);
        viewIdMap.put(2131364473, 3);
        viewIdMap.put(2131364474, 4);
        viewIdMap.put(2131364478, 5);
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
