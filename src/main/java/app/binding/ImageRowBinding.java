/*
 * Binds a row that shows an icon image inside a constraint container, with no variables. The
 * public constructor has mapBindings fill a three-slot array, and the private one hands those
 * slots to the superclass. After that, the single dirty flag is set by invalidateAll and cleared
 * by executeBindings, which writes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageRowBinding extends IconHeaderBinding {
    public long dirtyFlags;
    /**
     * Maps resource ids to slots of the bindings array that mapBindings fills. Slot 0, the
     * container, is not listed here, so it is found by its tag.
     */
    public static final SparseIntArray viewIdsWithIndex = new SparseIntArray();

    public ImageRowBinding(View root, View iconView, AppCompatImageView iconImage, ConstraintLayout container, DataBindingComponent bindingComponent) {
        super(root, iconView, iconImage, container, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdsWithIndex.put(2131363054, 1);
        viewIdsWithIndex.put(2131363053, 2);
    }

    /**
     * Finds the views of layout home_sub_banner_item by their tags and ids, then binds them.
     */
    public ImageRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdsWithIndex));
    }

    private ImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 1 the image and slot 2 the icon view, matching the
        // ids registered in the static block.
        this(root, (View) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        this.dirtyFlags = -1L;
        // Clears the container's tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first rebind, which only clears it
        // again.
        invalidateAll();
    }
}
