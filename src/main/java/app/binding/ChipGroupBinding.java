/*
 * Binds a title text and a ChipGroup with no variables, so its dirty flag only tracks whether the
 * first or a forced rebind is still due. The View-first constructor maps views by id and passes
 * slots 1 and 2 to the base class. It then clears the root's tag, registers the binding on the
 * root and calls invalidateAll to schedule the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public final class ChipGroupBinding extends ChipGroupBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    public ChipGroupBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialTextView materialTextView, final ChipGroup chipGroup) {
        super(dataBindingComponent, view, materialTextView, chipGroup);
    }

    /** Layout search_ready_history_fragment: the title at slot 1 and the chip group at 2. */
    public ChipGroupBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Four slots: the root at 0 and 1 to 3 from viewIds; the argument order here is view then
        // component, unlike the base constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private ChipGroupBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] views) {
        this(dataBindingComponent, view, (MaterialTextView) views[1], (ChipGroup) views[2]);
        // Replaced at once by invalidateAll, which sets the single bit 1 and requests a rebind.
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in executeBindings and invalidateAll, so a
            // value set on another thread is seen here.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    static {
        (viewIds = new SparseIntArray()).put(2131364282, 1);
        ChipGroupBinding.viewIds.put(2131364279, 2);
        ChipGroupBinding.viewIds.put(2131364281, 3);
    }
}
