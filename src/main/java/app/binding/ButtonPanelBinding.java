/*
 * Concrete ButtonRowBinding2 that finds its child views by id and binds no data. Construction maps
 * the root into a six-slot array using viewIds and hands five slots to the parent as the button,
 * the text views and the icon. It then clears the root layout's tag, tags the root with this
 * binding and marks a first rebind. After that the dirty flag is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonPanelBinding extends ButtonRowBinding2 {

    // view id -> binding index
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131364358, 1);
        viewIds.put(2131364359, 2);
        viewIds.put(2131364357, 3);
        viewIds.put(2131364356, 4);
        viewIds.put(2131364355, 5);
    }
    /**
     * The field initializer runs after super returns. invalidateAll in the constructor then
     * replaces -1 with 1, so the first pass still counts as pending.
     */
    public long mDirtyFlags = -1L;
    public ButtonPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // bindings[0] is the root layout, the rest are the mapped child views
    private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIds. For example, the view with id 2131364355 lands in slot 5
        // and becomes button, and the one with id 2131364358 lands in slot 1 and becomes icon.
        // Slot 0 is the root layout.
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No expressions are bound, so
            // hasPendingBindings turns false after one pass.
            mDirtyFlags = 0;
        }
    }
}
