/*
 * Binds a layout whose only bound value is a click listener on a MaterialButton. Setting the
 * listener marks dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, puts the
 * listener on the button. The constructors map 33 view slots from the root and pass slot 1, the
 * button, to ButtonBinding2.
 */
package app.binding;

import android.widget.LinearLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonClickBinding extends ButtonBinding2 {
    /**
     * Maps view ids to slots of the bindings array; slots 0 and 1 are the root LinearLayout and
     * the button, found by tag, and these ids fill slots 2 to 32.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.title_top, 2);
        viewIds.put(R.id.header_title, 3);
        viewIds.put(R.id.title_line_1, 4);
        viewIds.put(R.id.cash_text_view, 5);
        viewIds.put(R.id.gift_text_volume_1, 6);
        viewIds.put(R.id.gift_text_1, 7);
        viewIds.put(R.id.title_line_2, 8);
        viewIds.put(R.id.book_text_view, 9);
        viewIds.put(R.id.gift_text_volume_2, 10);
        viewIds.put(R.id.gift_text_2, 11);
        viewIds.put(R.id.title_line_3, 12);
        viewIds.put(R.id.favorite_text_view, 13);
        viewIds.put(R.id.gift_text_volume_3, 14);
        viewIds.put(R.id.gift_text_3, 15);
        viewIds.put(R.id.title_line_4, 16);
        viewIds.put(R.id.featured_text_view, 17);
        viewIds.put(R.id.gift_text_volume_4, 18);
        viewIds.put(R.id.gift_text_4, 19);
        viewIds.put(2131364971, 20);
        viewIds.put(R.id.unlock_text_volume_1, 21);
        viewIds.put(R.id.unlock_text_1, 22);
        viewIds.put(R.id.calender_text_view, 23);
        viewIds.put(R.id.unlock_text_volume_2, 24);
        viewIds.put(R.id.unlock_text_2, 25);
        viewIds.put(R.id.ticket_text_view, 26);
        viewIds.put(R.id.unlock_text_volume_3, 27);
        viewIds.put(R.id.unlock_text_3, 28);
        viewIds.put(R.id.w10_text_view, 29);
        viewIds.put(R.id.unlock_text_volume_4, 30);
        viewIds.put(R.id.unlock_text_4, 31);
        viewIds.put(R.id.preferences_view, 32);
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings reads it with, so a change
            // made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 20 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags in one locked step means a setter that runs after
        // this point re-dirties the binding instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so a full invalidate
        // reapplies the current listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(clickListener);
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
            // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 lies in the same 0x3
            // mask, so the listener is still reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (20 == variableId) {

            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public ButtonClickBinding(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, button);
    }

    /**
     * Finds the views of layout billing_coin_info_dialog by their tags and ids, then binds them.
     */
    public ButtonClickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, viewIds));
    }

    private ButtonClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[1]);
        // All bits are set here; invalidateAll just below replaces them with 0x2.
        this.mDirtyFlags = -1L;
        ((MaterialButton) bindings[1]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
