/*
 * Shows the thumbnail of a bound ThumbnailModel in an image view, loading it with
 * DisplayFormatsKt.loadImageUrl and a size read from a dimension resource. Binding variable 18 is
 * the only one accepted: setting it stores the model, flags bit 0x1, fires a property change and
 * requests a rebind. invalidateAll flags bit 0x2. executeBindings takes and clears the flags
 * atomically before acting on them.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.image.Thumbnail;
import app.recent.ThumbnailModel;
import app.util7.DisplayFormatsKt;

public final class ProfileImageBindingImpl extends ProfileImageBaseBinding {

	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image, 2);
	}

	public ProfileImageBindingImpl(View root, View content, AppCompatImageView image, DataBindingComponent component) {
		super(root, content, image, component);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any id other than 18 returns false and leaves the current model in place.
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
			// OR preserves a pending 0x2 from invalidateAll, so both reasons for rebinding survive
			// until the next pass.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing in the same lock as the read means a model set during the pass raises a new
			// bit rather than being swallowed.
			mDirtyFlags = 0;
		}
		ThumbnailModel data = this.data;
		Thumbnail thumbnail = null;
		// Either bit triggers a load: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, while 0 skips the loader
		// entirely.
		if ((dirtyFlags & 0x3) != 0) {
			// Without a model, the loader is still called, with a null thumbnail.
			if (data != null) {
				thumbnail = data.getThumbnail();
			}
			DisplayFormatsKt.loadImageUrl(this.image, thumbnail, this.image.getResources().getDimension(2131165272));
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
			// Assigning 0x2 overwrites a pending 0x1, but 0x2 alone still passes the 0x3 check in
			// executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
