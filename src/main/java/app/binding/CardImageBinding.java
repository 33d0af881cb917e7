/*
 * Binds one ThumbnailModel item into a card layout by loading its thumbnail into an image view.
 * The lookup constructor maps the inflated views into slots and then calls invalidateAll. setItem,
 * or setVariable with id 18, stores a new item, sets bit 1 and requests a rebind. executeBindings
 * later reads the thumbnail and calls the image loader. dirtyFlags is the state these calls share,
 * and it is read and written under the instance lock.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.image.Thumbnail;
import app.recentbooks2.ThumbnailModel;
import app.util7.DisplayFormatsKt;

public final class CardImageBinding extends ImageItemBinding {

    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        viewIndexById = new SparseIntArray();

        // Only slot 2 is found by id; the root at slot 0 and the image view at slot 1 come from
        // binding tags during mapBindings, which is why the lookup asks for 3 slots.
        viewIndexById.put(R.id.card_image_section, 2);
    }

    public CardImageBinding(View view, View imageLoading, AppCompatImageView thumbnailView, DataBindingComponent bindingComponent) {
        super(view, imageLoading, thumbnailView, bindingComponent);
    }

    /**
     * Finds the views of layout sale_item by their tags and ids, then binds them.
     */
    public CardImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexById));
    }

    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the loading view and slot 1 the thumbnail view; the tags cleared below
        // are the ones mapBindings used to locate these views.
        this(root, (View) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
        this.dirtyFlags = -1L;
        ((AppCompatImageView) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Overwrites the -1 written above with 2 and schedules the first executeBindings pass.
        invalidateAll();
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
            // reloads the image even when no item has been set.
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
                // Any other id returns false so the caller knows the variable was not consumed; a
                // value for id 18 that is not a ThumbnailModel makes this cast throw
                // ClassCastException.
                setItem((ThumbnailModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(ThumbnailModel item) {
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
        final ThumbnailModel item = this.item;
        // Example: right after construction the flags are 2, so 2 & 3 = 2 and the loader runs with
        // a null thumbnail while item is still null; after setItem the flags are 1 and it runs
        // with item.getThumbnail().
        final long itemFlagBits = bindingFlagBits & 3;
        // read item.thumbnail
        final Thumbnail itemThumbnail = itemFlagBits != 0 && item != null ? item.getThumbnail() : null;
        if (itemFlagBits != 0) {
            final AppCompatImageView thumbnailView = this.thumbnailView;
            DisplayFormatsKt.loadImageUrl(thumbnailView, itemThumbnail, thumbnailView.getResources().getDimension(2131165272));
        }
    }

    /** Inflates layout sale_item. */
    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CardImageBinding>inflateInternal(inflater, 2131558993, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
