/*
 * Concrete data binding for a comic detail layout that holds no bound variables and only tracks
 * whether a rebind is pending. The constructor hands the views it receives to the base binding
 * unchanged. A single dirty flag links invalidateAll, hasPendingBindings and executeBindings.
 * Invalidating sets the flag and asks the library for a rebind, and the later executeBindings pass
 * just clears it, since there is nothing to write into the views.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.bookmarkview.BookmarkViewContent;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;

public final class BookmarkDetailBindingImpl extends BookmarkDetailBaseBinding {

	/**
	 * Maps each view id in the layout to its index in a bindings array, in the form
	 * ViewDataBinding.mapBindings takes. Indices run from 1 to 40 with no gaps, so an array built
	 * from it would need 41 slots, with slot 0 left for the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Pending-work marker: 0 means the views are up to date and any other value means a rebind is
	 * due. It starts at 0 and is read and written only inside synchronized(this), because setters
	 * and the binding pass can run on different threads.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout, 1);
		sViewsWithIds.put(R.id.root, 2);
		sViewsWithIds.put(R.id.tagLayout, 3);
		sViewsWithIds.put(R.id.priceDiscountTag, 4);
		sViewsWithIds.put(R.id.vTagBinding, 5);
		sViewsWithIds.put(R.id.priceLeaveTag, 6);
		sViewsWithIds.put(R.id.priceComingSoonTag, 7);
		sViewsWithIds.put(R.id.priceRestrictionTag, 8);
		sViewsWithIds.put(R.id.adult, 9);
		sViewsWithIds.put(R.id.broadcast, 10);
		sViewsWithIds.put(R.id.recommend, 11);
		sViewsWithIds.put(R.id.payment, 12);
		sViewsWithIds.put(R.id.salePrice, 13);
		sViewsWithIds.put(R.id.titleLayout, 14);
		sViewsWithIds.put(R.id.cpAdImageView, 15);
		sViewsWithIds.put(R.id.title, 16);
		sViewsWithIds.put(R.id.priceTitle, 17);
		sViewsWithIds.put(R.id.price, 18);
		sViewsWithIds.put(R.id.priceButton, 19);
		sViewsWithIds.put(R.id.cpAdSponsor, 20);
		sViewsWithIds.put(R.id.metaLayout, 21);
		sViewsWithIds.put(R.id.ratingLayout, 22);
		sViewsWithIds.put(R.id.rating, 23);
		sViewsWithIds.put(R.id.ageRating, 24);
		sViewsWithIds.put(R.id.ageRatingName, 25);
		sViewsWithIds.put(R.id.ageRatingMessage, 26);
		sViewsWithIds.put(R.id.genre, 27);
		sViewsWithIds.put(R.id.completion, 28);
		sViewsWithIds.put(R.id.authorLayout, 29);
		sViewsWithIds.put(R.id.writerTitle, 30);
		sViewsWithIds.put(R.id.writer, 31);
		sViewsWithIds.put(R.id.illustratorTitle, 32);
		sViewsWithIds.put(R.id.illustrator, 33);
		sViewsWithIds.put(R.id.publisherTitle, 34);
		sViewsWithIds.put(R.id.publisher, 35);
		sViewsWithIds.put(R.id.originTitle, 36);
		sViewsWithIds.put(R.id.origin, 37);
		sViewsWithIds.put(R.id.genreTitle, 38);
		sViewsWithIds.put(R.id.thumbnailLayout, 39);
		sViewsWithIds.put(R.id.cpAdThumbnailImageView, 40);
	}

	/**
	 * Passes every view straight through to the base binding in the same order. Nothing is looked
	 * up, tagged or invalidated here, so the caller must supply views already found in the
	 * inflated layout.
	 */
	public BookmarkDetailBindingImpl(DataBindingComponent component, View root, AppCompatImageView cpAdImageView, MaterialTextView cpAdSponsor, ConstraintLayout metaLayout, MaterialButton priceButton, MaterialTextView price, ConstraintLayout priceLayout, MaterialButton ratingLayout, MaterialTextView ageRating, MaterialTextView genre, ConstraintLayout authorLayout, View illustrator, MaterialTextView writer, MaterialTextView description, MaterialTextView origin, MaterialTextView genreText, MaterialTextView headerText, ConstraintLayout descriptionLayout, ConstraintLayout tagLayout, View writerTitle, ConstraintLayout listRecyclerView, AppCompatImageView notice, View reason, MaterialTextView reasonMessage, BookmarkViewContent empty, ValidViewContent error, RecyclerView loading, MaterialTextView loadingLayer, MaterialTextView statusText, View loadingLayout, View bottomView) {
		super(component, root,
				cpAdImageView,
				cpAdSponsor,
				metaLayout,
				priceButton,
				price,
				priceLayout,
				ratingLayout,
				ageRating,
				genre,
				authorLayout,
				illustrator,
				writer,
				description,
				origin,
				genreText,
				headerText,
				descriptionLayout,
				tagLayout,
				writerTitle,
				listRecyclerView,
				notice,
				reason,
				reasonMessage,
				empty,
				error,
				loading,
				loadingLayer,
				statusText,
				loadingLayout,
				bottomView);
	}

	@Override
	public final void executeBindings() {
		// Clears the flag under the lock and touches no views, because this binding has no
		// variables or expressions to apply.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// True between an invalidateAll call and the next executeBindings pass: for example 1
			// after invalidation, and 0 once the pass has run.
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// The flag is set before requestRebind, so hasPendingBindings already reports work by
			// the time the rebind is requested.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change can mark this binding dirty, and
		// false tells the library that nothing needs rebinding.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object obj) {
		// Returns true for every id and stores nothing, so no value passed in reaches the views.
		boolean variableSet = true;
		return variableSet;
	}
}
