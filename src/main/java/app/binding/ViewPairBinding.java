/*
 * Binds a loading list-item layout with an errors banner and its message. Nothing is bound from
 * data, so invalidateAll sets one bit and executeBindings clears it. The two-argument constructor
 * finds the views by id, and the three-argument one takes the view directly.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ViewPairBinding extends SingleViewBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.errors_banner, 1);
        VIEW_IDS.put(R.id.errors_banner_message, 2);
    }

    public ViewPairBinding(final DataBindingComponent bindingComponent, final View root, final View view) {
        super(bindingComponent, root, view);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout books_item_loading by their tags and ids, then binds them.
     */
    public ViewPairBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, and 1 and 2 come from VIEW_IDS. null means
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ViewPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, errors_banner_message, becomes the parent's view field.
        this(bindingComponent, root, (View) bindings[2]);
        // Replaced by 0x1 in invalidateAll below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }
}
