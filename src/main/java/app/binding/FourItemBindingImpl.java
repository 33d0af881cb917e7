/*
 * Binds a layout with no variables and no observed fields. viewIdMap assigns four view ids to
 * slots 1 to 4, and the constructor only forwards its arguments to PlainBindingBase.
 * executeBindings just clears the flag that invalidateAll sets to 1, so hasPendingBindings is true
 * only between a request and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class FourItemBindingImpl extends PlainBindingBase  {



    public FourItemBindingImpl(Object bindingComponent, View root, int fourItem) {
        super(bindingComponent, root, fourItem);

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
        viewIdMap.put(2131362933, 1);
        viewIdMap.put(2131362934, 2);
        viewIdMap.put(2131362935, 3);
        viewIdMap.put(2131362936, 4);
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
