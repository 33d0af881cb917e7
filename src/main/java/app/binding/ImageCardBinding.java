/*
 * Binds a small layout made of a root container and one badge image found by id. There are no
 * variables and no observed data, so a pass only clears the dirty flag and never changes a view.
 * The view-mapping constructor fills two slots, clears the root's tag and requests the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

public final class ImageCardBinding extends ImageConstraintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the badge needs an id entry. Slot 0, the root container, is found without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_badge, 1);
    }

    /**
     * The value is 0 after the direct constructor. The mapping path sets it to -1, then
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView imageBackground, @NonNull ConstraintLayout imageContainer) {
        super(bindingComponent, root, imageBackground, imageContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind, and this binding tracks no other state.
                mDirtyFlags = 1L;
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
        // Any id is reported as handled and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no views to update. Clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Finds the views of layout billing_banner_item by their tags and ids, then binds them.
     */
    public ImageCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, and null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // Every bit is pending until invalidateAll below overwrites this with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
