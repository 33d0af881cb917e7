/*
 * Concrete binding for a header-and-input layout with no bound variables. The public constructor
 * has ViewDataBinding.mapBindings walk the inflated view tree into a 13-slot array, using the id
 * table to place each view. The private constructor then casts selected slots to their view types
 * for the base binding, clears the root's tag, registers itself on the root and marks itself
 * dirty. executeBindings only resets the dirty flag.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class LoadEmailInputSuspend extends ContentHeaderBaseBinding {

	/**
	 * Maps view ids to slot indices 1 through 12; adding slot 0 for the root gives the 13 slots
	 * requested from mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Starts nonzero, but the constructor's invalidateAll immediately replaces it with 1, and
	 * executeBindings later drops it to 0.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(R.id.layout, 1);
		sViewsWithIds.put(R.id.header, 2);
		sViewsWithIds.put(R.id.backButton, 3);
		sViewsWithIds.put(R.id.headerTitle, 4);
		sViewsWithIds.put(R.id.dummy, 5);
		sViewsWithIds.put(R.id.inputSubTitle, 6);
		sViewsWithIds.put(R.id.inputTitle, 7);
		sViewsWithIds.put(R.id.locationLeadingIconButton, 8);
		sViewsWithIds.put(R.id.countryLocation, 9);
		sViewsWithIds.put(R.id.countryCode, 10);
		sViewsWithIds.put(R.id.countryName, 11);
		sViewsWithIds.put(R.id.countryLocationValue, 12);
	}

	public LoadEmailInputSuspend(View root, DataBindingComponent component) {
		this(root, component, ViewDataBinding.mapBindings(component, root, 13, null, sViewsWithIds));
	}

	private LoadEmailInputSuspend(View root, DataBindingComponent component, Object[] bindings) {
		super(component, root,
				(ConstraintLayout) bindings[1],
				(AppCompatImageView) bindings[8],
				(MaterialTextView) bindings[12],
				(MaterialTextView) bindings[11],
				(MaterialTextView) bindings[9],
				(MaterialTextView) bindings[3],
				(MaterialTextView) bindings[7],
				(MaterialTextView) bindings[10]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view so the library can find it again from that view.
		setRootTag(root);
		// Runs last, after every field is set, so the first scheduled binding pass sees a fully
		// built object.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object obj) {
		boolean variableSet = true;
		return variableSet;
	}
}
