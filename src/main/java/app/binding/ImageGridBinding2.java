/*
 * Binds an arrow and menu-next layout that has no variables. The constructors locate 8 view slots
 * from the root and hand six of them to ArrowToggleBinding, and the binding methods only manage a
 * dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageGridBinding2 extends ArrowToggleBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 0 is the root layout, found by tag; these ids fill slots 1 to 7.
        sparseIntArray.put(R.id.arrow_layout, 1);
        viewIds.put(R.id.arrow_image_view, 2);
        viewIds.put(R.id.arrow_holo_image_view, 3);
        viewIds.put(R.id.menu_next_layout, 4);
        viewIds.put(R.id.menu_next_image_view, 5);
        viewIds.put(R.id.menu_next_holo_image_view, 6);
        viewIds.put(R.id.menu_next_holo_layout, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags; hasPendingBindings then stays
            // false until the next invalidate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted and the value is dropped, since no variable is
        // read anywhere in this class.
        return true;
    }

    public ImageGridBinding2(DataBindingComponent component, View view, AppCompatImageView arrowHoloImageView, ConstraintLayout arrowHoloLayout, AppCompatImageView arrowImageView, ConstraintLayout arrowLayout, AppCompatImageView menuNextHoloImageView, ConstraintLayout menuNextHoloLayout) {
        super(component, view, arrowHoloImageView, arrowHoloLayout, arrowImageView, arrowLayout, menuNextHoloImageView, menuNextHoloLayout);
    }

    /**
     * Finds the views of layout calendar_detail_preference_dialog_fragment by their tags and ids, then binds them.
     */
    public ImageGridBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ImageGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4]);
        // All bits are set here, and invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
