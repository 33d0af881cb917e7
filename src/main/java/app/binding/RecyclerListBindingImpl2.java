/*
 * Concrete binding for a single-list layout with no bound variables. The id table places the
 * RecyclerView in slot 1, and the only state is a dirty flag that invalidateAll sets to 1 and
 * executeBindings clears to 0.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl2 extends RecyclerListBinding4 {

	public static final SparseIntArray sViewsWithIds;
	/**
	 * Each read and write is inside synchronized(this); hasPendingBindings is true exactly while
	 * the value is nonzero.
	 */
	public long dirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerView, 1);
	}

	public RecyclerListBindingImpl2(DataBindingComponent component, View root, RecyclerView recyclerView) {
		super(component, root, recyclerView);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		// The flag is raised before the rebind is requested, so a pending pass is already visible
		// through hasPendingBindings.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
