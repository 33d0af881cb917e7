/*
 * Binds a grid item on GridBaseBinding, with a tap area, a thumbnail, badges, a check mark, a
 * selection overlay and title and date texts. It has no variables and no observed fields, so its
 * one dirty bit (0x1) only marks a requested rebind, and executeBindings merely clears it. The
 * mapping constructor collects twelve view slots and reorders them into the base class's parameter
 * list.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class GridBinding2 extends GridBaseBinding {

	/**
	 * Zero when the public view-taking constructor is used directly; the mapping path sets it
	 * below.
	 */
	public long dirtyFlags;
	public static final SparseIntArray viewIndexes;

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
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
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int i) {
		// With no observed fields, every change notification is ignored.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts every id and ignores the value.
		return true;
	}

	/**
	 * Maps layout rentals_item, every view by id (viewIndexes): 1 the row's tap area, 2 the thumbnail, 3 the adult mark,
	 * 4 the thumbnail's backdrop (no field), 5 the selection check, 6 the "expired" label, 7/8 the two rating badges,
	 * 9 the selection overlay, 10 the title, 11 the expiry date.
	 */
	public GridBinding2(DataBindingComponent bindingComponent, View root) {
		// The array has twelve slots and no included layouts; slot 0 is the root, found by its
		// tag, and slots 1 to 11 come from viewIndexes.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexes));
	}

	private GridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots go to parameters as follows: 1 (thumbnailLayout) is the tap area, 3
		// (characterView) the adult mark, 7 and 8 the badges, 5 (bannerView) the check, 6
		// (labelView) the expired label, 11 the expiry date, 2 (artView) the image, 9 (infoLayout)
		// the selected overlay and 10 the title.
		this(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5],
				(MaterialTextView) bindings[6], (MaterialTextView) bindings[11], (AppCompatImageView) bindings[2],
				(ConstraintLayout) bindings[9], (MaterialTextView) bindings[10]);
		// Set after the chained constructor returns, so the binding reads as pending until
		// invalidateAll below narrows it to 0x1.
		this.dirtyFlags = -1L;
		((View) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding(root) find this binding.
		setRootTag(root);
		invalidateAll();
	}

	public GridBinding2(DataBindingComponent bindingComponent, View root,
                        ConstraintLayout rentalsItemAction, AppCompatImageView rentalsItemAdult, AppCompatImageView rentalsItemBadgeFirst, AppCompatImageView rentalsItemBadgeSecond, AppCompatImageView rentalsItemCheck, MaterialTextView rentalsItemExpired, MaterialTextView rentalsItemExpiredDate, AppCompatImageView rentalsItemImage, ConstraintLayout rentalsItemSelectedAction, MaterialTextView rentalsItemTitle) {
		super(bindingComponent, root, rentalsItemAction, rentalsItemAdult, rentalsItemBadgeFirst, rentalsItemBadgeSecond, rentalsItemCheck, rentalsItemExpired, rentalsItemExpiredDate, rentalsItemImage, rentalsItemSelectedAction, rentalsItemTitle);
	}

	static {
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.thumbnailLayout, 1);
		viewIndexes.put(R.id.artView, 2);
		viewIndexes.put(R.id.characterView, 3);
		viewIndexes.put(R.id.backgroundView, 4);
		viewIndexes.put(R.id.bannerView, 5);
		viewIndexes.put(R.id.labelView, 6);
		viewIndexes.put(R.id.ratingView, 7);
		viewIndexes.put(R.id.participationIconView, 8);
		viewIndexes.put(R.id.infoLayout, 9);
		viewIndexes.put(R.id.titleView, 10);
		viewIndexes.put(R.id.latestEpisodeView, 11);
	}
}
