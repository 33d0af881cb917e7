/*
 * Concrete binding with no variables over a single FrameLayout, whose only state is a dirty flag
 * that invalidateAll sets to 1 and executeBindings clears. It offers just the constructor taking
 * the already-found FrameLayout, so the flag stays zero until something calls invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameLayoutBinding3 extends FrameContainerBinding4  {

    /**
     * Zero until invalidateAll runs, so hasPendingBindings reports false at first.
     */
    public long mDirtyFlags;

    public FrameLayoutBinding3(DataBindingComponent bindingComponent, View root,
                               FrameLayout root2) {
        super(bindingComponent, root, root2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
