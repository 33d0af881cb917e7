/*
 * Binds a layout holding two MaterialButtons and has no variables or expressions, so its dirty
 * flag only records whether an initial or forced rebind is still owed. The public constructor
 * finds views by id through viewIds and passes the buttons from slots 4 and 3 to the base class.
 * It then clears the root's tag and requests the first binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding2 extends ButtonBarBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    public ButtonPairBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills five slots, index 0 for the root and 1 to 4 from viewIds; the count
        // must exceed the highest slot used, here 4.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    // Slot 4 (2131362090) is the left button and slot 3 (2131362091) the right one.
    private ButtonPairBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        this(dataBindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The root's marker tag is cleared just above, and setRootTag then attaches this binding
        // to the view so it can be looked up from it.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ButtonPairBinding2(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton materialButton, final MaterialButton materialButton2) {
        super(dataBindingComponent, view, materialButton, materialButton2);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 1, which hasPendingBindings reports until executeBindings clears
            // it.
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
        (viewIds = new SparseIntArray()).put(2131365045, 1);
        ButtonPairBinding2.viewIds.put(2131364968, 2);
        ButtonPairBinding2.viewIds.put(2131362091, 3);
        ButtonPairBinding2.viewIds.put(2131362090, 4);
    }
}
