/*
 * Binds a list layout made of a ConstraintLayout, a RecyclerView and an empty view, on top of
 * RecyclerBindingBase2. It has no variables and no observed fields, so its one dirty bit only
 * records that a rebind was requested, and executeBindings just clears it. The mapping constructor
 * collects four view slots and passes the layout and the list to the base class.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintListBinding extends RecyclerBindingBase2 {

	/**
	 * Only bit 0x1 is used, and only invalidateAll sets it.
	 */
	public long dirtyFlags;

	/**
	 * Slot 1 is listLayout, slot 2 listView and slot 3 emptyView; slot 0, the root, is found
	 * through its binding tag.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There is nothing to bind, so clearing the flag is all a rebind does.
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
			this.dirtyFlags = 1L;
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
		// Accepts any id and ignores the value.
		return true;
	}

	public ConstraintListBinding(View root, ConstraintLayout rootLayout,
			DataBindingComponent bindingComponent, RecyclerView listView) {
		super(root, rootLayout, bindingComponent, listView);
	}

	public ConstraintListBinding(View root, DataBindingComponent bindingComponent) {
		// null means the layout has no included layouts; the array has four slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
	}

	private ConstraintListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root, (ConstraintLayout) bindings[1], bindingComponent, (RecyclerView) bindings[2]);
		((View) bindings[0]).setTag(null);
		setRootTag(root);
		// Comes after the base fields and the root tag are set, so the first rebind sees a
		// complete binding.
		invalidateAll();
	}

	static {
		viewIndexes.put(R.id.listLayout, 1);
		viewIndexes.put(R.id.listView, 2);
		viewIndexes.put(R.id.emptyView, 3);
	}
}
