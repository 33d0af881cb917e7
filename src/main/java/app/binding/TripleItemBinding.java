/*
 * Concrete TripleImageBinding that locates its views by id and binds no data. The two-argument
 * constructor maps the root into eight slots through viewIds and passes six of them to the parent
 * as image and layout pairs. It then clears the root's tag and schedules a first rebind. After
 * that the dirty flag is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TripleItemBinding extends TripleImageBinding {

    // view id -> binding index
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots are local to this table. Several of these ids also appear in PageContentBinding's
        // table at different slots, for example 2131363646 is slot 1 here and slot 9 there.
        viewIds.put(2131363646, 1);
        viewIds.put(2131363648, 2);
        viewIds.put(2131363647, 3);
        viewIds.put(2131363654, 4);
        viewIds.put(2131363653, 5);
        viewIds.put(2131363652, 6);
        viewIds.put(2131363651, 7);
    }
    public long mDirtyFlags;
    /**
     * Skips mapping and leaves mDirtyFlags at 0 until invalidateAll is called.
     */
    public TripleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView image1, ConstraintLayout layout1, AppCompatImageView image2, ConstraintLayout layout2, AppCompatImageView image3, ConstraintLayout layout3) {
        super(bindingComponent, root, image1, layout1, image2, layout2, image3, layout3);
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
     * Finds the views of layout tag_search_preference_fragment by their tags and ids, then binds them.
     */
    public TripleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private TripleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairs by slot: image 3 with layout 2, image 7 with layout 6, and image 5 with layout 4.
        // For example, id 2131363647 (slot 3) becomes image1 and id 2131363648 (slot 2) becomes
        // layout1.
        this(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1, so the first pass is pending.
        invalidateAll();
    }
}
