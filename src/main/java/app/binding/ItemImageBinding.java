/*
 * Binds a BannerThumbnailModel into a banner layout by loading its thumbnail into an image view
 * with loadImagePath. setItem, or setVariable with id 18, stores the item, sets bit 1 and requests
 * a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock and reloads the image when either bit is set.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.home4.BannerThumbnailModel;
import app.image.Thumbnail;
import app.util7.DisplayFormatsKt;

public final class ItemImageBinding extends ThumbnailBinding2 {

    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();

        // Only slot 2 is found by id; the root at slot 0 and the image at slot 1 come from binding
        // tags, giving the 3 slots requested by the lookup constructor.
        viewIndexById.put(R.id.image_selection_layer, 2);
    }

    public ItemImageBinding(View view, View imageLoading, AppCompatImageView thumbnailView, DataBindingComponent bindingComponent) {
        super(view, imageLoading, thumbnailView, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh bit; executeBindings tests flags & 3, so this alone
            // reloads the image.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 18 :
                setItem((BannerThumbnailModel) variable);
                return true;
        }
        // Unknown ids return false; a value for id 18 that is not a BannerThumbnailModel makes the
        // cast throw ClassCastException.
        return false;
    }

    @Override
    public final void setItem(BannerThumbnailModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bindingFlagBits;
        synchronized(this) {
            bindingFlagBits = dirtyFlags;
            dirtyFlags = 0;
        }
        final BannerThumbnailModel item = this.item;
        // Example: flags 1 (a new item) and flags 2 (invalidateAll) both give a nonzero result;
        // with item null the loader still runs and receives a null thumbnail.
        final long itemFlagBits = bindingFlagBits & 3;
        // read item.thumbnail
        final Thumbnail itemThumbnail = itemFlagBits != 0 && item != null ? item.getThumbnail() : null;
        if (itemFlagBits != 0) {
            final AppCompatImageView thumbnailView = this.itemImage;
            DisplayFormatsKt.loadImagePath(thumbnailView, itemThumbnail, thumbnailView.getResources().getDimension(2131165272));
        }
    }

    /**
     * Finds the views of layout home_undefined_banner_item by their tags and ids, then binds them.
     */
    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexById));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (View) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
        // Immediately replaced by 2 when invalidateAll runs below.
        this.dirtyFlags = -1L;
        ((AppCompatImageView) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
