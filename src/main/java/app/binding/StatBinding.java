/*
 * Binds a stat layout of six text views with no variables, so the flag only tracks whether the
 * first or a forced rebind is due. The View-first constructor maps eight ids into nine slots and
 * passes slots 8, 2, 4, 6, 7 and 1 to the base class in that order. It then clears the root's tag,
 * registers the binding on the root and schedules the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class StatBinding extends StatBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    public StatBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Nine slots, because viewIds reaches slot 8 and slot 0 is the root.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, StatBinding.viewIds));
    }

    private StatBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Positional: slot 8 becomes nameText and slot 1 becomes dateText, following the base
        // parameter order.
        super(dataBindingComponent, view, (MaterialTextView)mapBindings[8], (MaterialTextView)mapBindings[2], (MaterialTextView)mapBindings[4], (MaterialTextView)mapBindings[6], (MaterialTextView)mapBindings[7], (MaterialTextView)mapBindings[1]);
        // Replaced by invalidateAll below with the single bit 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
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
            // Read under the same lock as the writes, so this is true from construction until
            // executeBindings clears the flag.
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
        (viewIds = new SparseIntArray()).put(2131364479, 1);
        StatBinding.viewIds.put(2131364467, 2);
        StatBinding.viewIds.put(2131364468, 3);
        StatBinding.viewIds.put(2131364471, 4);
        StatBinding.viewIds.put(2131364472, 5);
        StatBinding.viewIds.put(2131364476, 6);
        StatBinding.viewIds.put(2131364477, 7);
        StatBinding.viewIds.put(2131364466, 8);
    }
}
