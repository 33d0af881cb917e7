package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

import app.image.Thumbnail;
import app.recent.ThumbnailModel;
import app.util7.DisplayFormatsKt;

/**
 * Binds a ThumbnailModel's thumbnail into the banner image of layout recent_original_banner_item (the recent-originals
 * banner row). Slot 1 is the image, slot 2 the tap area the adapter collects clicks on.
 */
public final class ImageItemBinding2Impl extends ImageItemBinding2 {

    /* Bit 0: data, bit 1: full rebind. */
    public long dirtyFlags;

    public ImageItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(ThumbnailModel data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setData((ThumbnailModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ThumbnailModel data = this.data;
        if ((flags & 3) != 0) {
            Thumbnail thumbnail = data != null ? data.getThumbnail() : null;
            DisplayFormatsKt.loadImagePath(this.imageView, thumbnail,
                    this.imageView.getResources().getDimension(R.dimen.recent_original_banner_item_radius));
        }
    }
}
