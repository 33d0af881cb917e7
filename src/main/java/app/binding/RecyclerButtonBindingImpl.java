/*
 * Concrete binding for a list-and-button layout with no bound variables. The two-argument
 * constructor has mapBindings collect views into a 6-slot array keyed by the id table. The private
 * constructor then passes two of those slots on as the list and the button, clears the root tag,
 * registers the binding on the root and invalidates. The remaining methods only maintain a single
 * dirty flag.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class RecyclerButtonBindingImpl extends RecyclerButtonBinding {

	/**
	 * Maps ids to slots 1 through 5; with slot 0 for the root, that makes the 6 slots requested
	 * from mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Guarded by synchronized(this). Nonzero means a binding pass is pending; it is 1 right after
	 * construction and 0 after executeBindings.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.footerLayout, 1);
		sViewsWithIds.put(R.id.appBarLayout, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.toolbarTitle, 4);
		sViewsWithIds.put(R.id.layout, 5);
	}

	public RecyclerButtonBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerView, MaterialButton actionButton) {
		super(component, root, recyclerView, actionButton);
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
     * Finds the views of layout permission_agreement_activity by their tags and ids, then binds them.
     */
    public RecyclerButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 6 has to be one more than the highest slot in sViewsWithIds, which
        // is 5, or that view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecyclerButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[2], (MaterialButton) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings stays true until the first executeBindings
        // pass clears it.
        invalidateAll();
    }
}
