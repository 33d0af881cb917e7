/*
 * Concrete binding for a small layout made of a layer view and an image, with no bound variables.
 * Its view-based constructor runs mapBindings over the root into a 3-slot array guided by the id
 * table. The private constructor then hands two slots to the base binding, clears the root tag,
 * attaches itself to the root and invalidates. After that only the dirty flag changes.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ThumbnailImageBinding extends ThumbnailBaseBinding {

	/**
	 * Slots 1 and 2, plus slot 0 for the root, make up the 3 entries that mapBindings is asked
	 * for.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts at 0 and is set to 1 by the constructor's invalidateAll. It returns to 0 on each
	 * executeBindings, always under synchronized(this).
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layer, 1);
		sViewsWithIds.put(R.id.drawable, 2);
	}

	public ThumbnailImageBinding(View root, View layer, AppCompatImageView drawable, DataBindingComponent component) {
		super(root, layer, drawable, component);
	}

	@Override
	public final boolean setVariable(int variableId, Object obj) {
		boolean variableSet = true;
		return variableSet;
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

    /**
     * Finds the views of layout main_navigation_sns_item by their tags and ids, then binds them.
     */
    public ThumbnailImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ThumbnailImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (View) bindings[2], (AppCompatImageView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can look it up from that view.
        setRootTag(root);
        // Runs after the views and tags are in place, so the first requested pass finds a complete
        // binding.
        invalidateAll();
    }
}
