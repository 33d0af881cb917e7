/*
 * Binds an item view through HeaderInfoBindingBase. mapBindings fills eleven slots: the root at 0
 * and ten views found by id at 1 to 10. These are cast and passed on in the base's parameter
 * order. The item has no variables and observes nothing, so invalidateAll only sets dirtyFlags to
 * 1 and executeBindings only clears it. The two-argument constructor is the entry point; the
 * eleven-argument one just forwards views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class HeaderInfoBindingImpl extends HeaderInfoBindingBase {
    /**
     * View id to slot index; each id takes one of slots 1 to 10, so the array from mapBindings
     * must have 11 entries.
     */
    public static final SparseIntArray sparseIndices;
    public long dirtyFlags;
    static {
        sparseIndices = new SparseIntArray();
        sparseIndices.put(2131364195, 1);
        sparseIndices.put(2131364189, 2);
        sparseIndices.put(2131364187, 3);
        sparseIndices.put(2131364188, 4);
        sparseIndices.put(2131364185, 5);
        sparseIndices.put(2131364198, 6);
        sparseIndices.put(2131364186, 7);
        sparseIndices.put(2131364193, 8);
        sparseIndices.put(2131364197, 9);
        sparseIndices.put(2131364184, 10);
    }

    /**
     * Forwards the views without touching dirtyFlags, so no rebind is scheduled on this path.
     */
    public HeaderInfoBindingImpl(View view, View restrictionsItemAction, AppCompatImageView restrictionsItemAdult, AppCompatImageView restrictionsItemBadgeFirst, AppCompatImageView restrictionsItemBadgeSecond, AppCompatImageView restrictionsItemImage, DataBindingComponent bindingComponent0, MaterialTextView restrictionsItemArtists, MaterialTextView restrictionsItemGenre, MaterialTextView restrictionsItemPublishers, MaterialTextView restrictionsItemTitle) {
        super(view, restrictionsItemAction, restrictionsItemAdult, restrictionsItemBadgeFirst, restrictionsItemBadgeSecond, restrictionsItemImage, bindingComponent0, restrictionsItemArtists, restrictionsItemGenre, restrictionsItemPublishers, restrictionsItemTitle);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int v, Object object0, int v1) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int v, Object object0) {
        return true;
    }

    /**
     * Finds the views of layout restrictions_item by their tags and ids, then binds them.
     */
    public HeaderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten ids in sparseIndices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sparseIndices));
    }

    private HeaderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: the action view comes from slot 10, the main image
        // from slot 1 and the title from slot 6. Keep these indices in step with sparseIndices
        // whenever ids change.
        this(root, (View) bindings[10], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], bindingComponent, (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9], (MaterialTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clears the root's binding tag before setRootTag marks the root as belonging to this
        // binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
