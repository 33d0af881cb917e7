/*
 * Binds a ThumbnailModel to an image view by loading its thumbnail through
 * CommentHelpersKt.loadImageUrl, using a size read from a dimension resource. setVariable routes
 * id 18 to setData, which stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes a copy of the bits and clears them
 * under the lock, then reloads the image if either bit was set.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.image.Thumbnail;
import app.recent.ThumbnailModel;
import app.util7.CommentHelpersKt;

public final class ProfileImageBinding extends ProfileImageBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(R.id.image, 2);
	}

	public ProfileImageBinding(View root, View content, AppCompatImageView image, DataBindingComponent component) {
		super(root, content, image, component);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 18 is handled; any other id returns false and leaves the stored model untouched.
		if (18 == variableId) {
			setData((ThumbnailModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setData(ThumbnailModel data) {
		this.data = data;
		synchronized(this) {
			// Bit 0x1 marks a new model, and OR keeps any invalidation bit that is already
			// pending.
			mDirtyFlags |= 0x1L;
		}
		// Uses the same id 18 that setVariable accepts, so listeners on that property see the
		// change.
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Reading and clearing under one lock means a setData that arrives during the pass
			// leaves a fresh bit for the next pass instead of being lost.
			mDirtyFlags = 0;
		}
		ThumbnailModel data = this.data;
		Thumbnail thumbnail = null;
		// The mask 0x3 covers both bits. After setData the flags are 1 (1 & 3 = 1), after
		// invalidateAll they are 2 (2 & 3 = 2), so either path reloads the image; at 0 nothing
		// happens.
		if ((dirtyFlags & 0x3) != 0) {
			// A null model still reaches the loader, with a null thumbnail.
			if (data != null) {
				thumbnail = data.getThumbnail();
			}
			CommentHelpersKt.loadImageUrl(this.image, thumbnail, this.image.getResources().getDimension(2131165272));
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Plain assignment replaces a pending 0x1, which still passes the 0x3 test because 0x2
			// alone triggers the reload.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
