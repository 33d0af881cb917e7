/*
 * Concrete TextRowBinding for the restrictions_item_header layout that only locates views by id
 * and binds no data. The two-argument constructor maps the root into five slots and passes slots 1
 * to 3 to the parent as divider, container and title. It then clears the root's tag and schedules
 * the first rebind. After that the dirty flag is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextPanelBinding extends TextRowBinding {

    // view id -> binding index
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131364192, 1);
        viewIds.put(2131364191, 2);
        viewIds.put(2131364190, 3);
        viewIds.put(2131364194, 4);
    }
    public long mDirtyFlags;
    /**
     * The root and the views come before the binding component, matching TextRowBinding's
     * constructor.
     */
    public TextPanelBinding(@NonNull View root, View divider, ConstraintLayout container, @Nullable DataBindingComponent bindingComponent, MaterialTextView title) {
        super(root, divider, container, bindingComponent, title);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout restrictions_item_header by their ids, then binds them.
     */
    public TextPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TextPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (id 2131364192) becomes the divider and slot 2 the container. Slot 3 is the
        // title, which the parent stores as restrictionsItemDescription.
        this(root, (View) bindings[1], (ConstraintLayout) bindings[2], bindingComponent, (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1.
        invalidateAll();
    }
}
