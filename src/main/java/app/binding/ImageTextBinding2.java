/*
 * Binds the banner item. setItem, also reached through setVariable with id 18, stores a
 * BannerModel, flags bit 0x1 and requests a rebind. executeBindings then pushes the model's
 * thumbnail and title into the icon and title views. invalidateAll flags bit 0x2 instead, so both
 * views are written even when no item has been set. The mapping constructor finds the four views
 * and clears their binding tags before the first rebind.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import app.home4.BannerModel;
import app.image.Thumbnail;
import app.util7.DisplayFormatsKt;

public final class ImageTextBinding2 extends ImageLabelBinding {
    /**
     * Only itemView needs an id mapping (slot 3); slots 0 to 2 are found through their binding
     * tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    @Override
	public final void setItem(BannerModel item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies listeners of property 18, the same id that setVariable accepts for the item.
		notifyPropertyChanged(18);
		super.requestRebind();
	}

    @Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BannerModel item = this.item;
		// 0x3 covers both setItem (0x1) and invalidateAll (0x2); either one makes the views be
		// rewritten.
		long changed = dirtyFlags & 0x3L;
		Thumbnail thumbnail;
		String title;
		// With a null item the views are still written when a bit is pending, receiving a null
		// thumbnail and a null title, so they don't keep content from an earlier item.
		if (changed != 0 && item != null) {
			thumbnail = item.getThumbnail();
			title = item.getTitle();
		} else {
			thumbnail = null;
			title = null;
		}
		if (changed != 0) {
			AppCompatImageView iconView = this.iconView;
			// The dimension is read from the icon's own resources on each pass and passed to
			// loadImageUrl with the thumbnail.
			DisplayFormatsKt.loadImageUrl(iconView, thumbnail, iconView.getResources().getDimension(2131165272));
			TextViewBindingAdapter.setText(titleView, title);
		}
	}

    @Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

    @Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces any pending flags with 0x2 alone; because executeBindings tests 0x3, this
			// still rewrites both views.
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

    @Override
	public final boolean onFieldChange(int localFieldId, Object obj, int i) {
		return false;
	}

    @Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false, telling the caller this layout has no such variable.
		if (18 == variableId) {
			setItem((BannerModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public ImageTextBinding2(DataBindingComponent bindingComponent,
			View root, View container, AppCompatImageView iconView,
			MaterialTextView titleView) {
		super(bindingComponent, root, container, iconView, titleView);
	}

	static {
		viewIndexes.put(R.id.itemView, 3);
	}

    /**
     * Finds the views of layout home_publisher_banner_item by their tags and ids, then binds them.
     */
    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (found by id) becomes the tap-area field, slot 1 the icon and slot 2 the title.
        this(bindingComponent, root, (View) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        // Keeps the binding pending until invalidateAll below narrows the flags to 0x2.
        this.dirtyFlags = -1L;
        ((AppCompatImageView) bindings[1]).setTag(null);
        ((MaterialTextView) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
