/*
 * Binds a screen with an app bar, a genre filter, a swipe-to-refresh list and empty and error
 * views. It includes two child layouts, default_toolbar and progress. The constructor maps ten
 * view slots, registers both children and requests a full rebind. Three dirty bits are used: 0x1
 * when the toolbar child changes, 0x2 when the progress child changes and 0x4 from invalidateAll.
 * Only 0x4 makes executeBindings touch the app bar. Every rebind, pending check, invalidation and
 * lifecycle owner is passed on to both children.
 */
package app.binding;


import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

import app.util7.MiscUtilsKt;

public final class MainScreenBinding2 extends GenresFragmentBinding {

	/**
	 * Slot 1 (the app bar) includes default_toolbar, stored in slot 3; slot 2 (the list layout)
	 * includes progress, stored in slot 4.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Slots 5 to 9 are found by view id; the private constructor casts each one to the type its
	 * parameter needs.
	 */
	public static final SparseIntArray viewIndexes;
	/**
	 * Zero until the constructor's invalidateAll sets 0x4.
	 */
	public long dirtyFlags;

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Passes false to setAppBarExtraView, and only on a full invalidation; child-only
			// changes (0x1, 0x2) skip it.
			MiscUtilsKt.setAppBarExtraView(appBar, false);
		}
		// The children run after the parent's own work, toolbar first, then the progress binding.
		executeBindingsOn(toolbarBinding);
		executeBindingsOn(constraintBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// The screen counts as pending whenever either child is.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		if (constraintBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, dropping pending child bits, since both children are
			// invalidated next and requestRebind comes last to schedule the pass.
			this.dirtyFlags = 0x4L;
		}
		toolbarBinding.invalidateAll();
		constraintBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int i) {
		// Local field 0 is the toolbar child and 1 the progress child. Field id 0 means the whole
		// object changed; any other property id returns false without marking anything.
		switch (localFieldId) {
			case 0:
				ToolbarBinding3 toolbar = (ToolbarBinding3) obj;
				if (i != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x1L;
				}
				return true;
			case 1:
				ConstraintBinding constraint = (ConstraintBinding) obj;
				if (i != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 0x2L;
				}
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Each child needs the same owner to observe LiveData on its own.
		toolbarBinding.setLifecycleOwner(owner);
		constraintBinding.setLifecycleOwner(owner);
	}

	@Override
	public final boolean setVariable(int variableId, Object obj) {
		// Accepts any id and ignores the value.
		return true;
	}

	public MainScreenBinding2(DataBindingComponent bindingComponent, View root,
                              AppBarLayout appBar, CoordinatorLayout container, LdsEmpty emptyView, LdsError errorView, GenresView genreFilter,
                              ConstraintBinding constraintBinding, ConstraintLayout listLayout, RecyclerView listView, SwipeRefreshLayout swipeRefresh,
                              ToolbarBinding3 toolbarBinding) {
		super(bindingComponent, root, appBar, container, emptyView, errorView, genreFilter,
				constraintBinding, listLayout, listView, swipeRefresh, toolbarBinding);
	}

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(10);
		includedLayouts.setIncludes(1, new String[]{"default_toolbar"}, new int[]{3}, new int[]{R.layout.default_toolbar});
		includedLayouts.setIncludes(2, new String[]{"progress"}, new int[]{4}, new int[]{R.layout.progress});
		viewIndexes = new SparseIntArray();
		viewIndexes.put(R.id.container, 5);
		viewIndexes.put(R.id.toolbar, 6);
		viewIndexes.put(R.id.swipeRefreshLayout, 7);
		viewIndexes.put(R.id.emptyLayout, 8);
		viewIndexes.put(R.id.genreView, 9);
	}

    /**
     * Finds the views of layout ranking_detail_fragment by their tags and ids, then binds them.
     */
    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots; the included layouts and the id map both come from the static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexes));
    }

    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, passed as container, slot 1 the app bar, 2 the
        // list layout, and 3 and 4 the toolbar and progress bindings; slots 5 to 9 fill the
        // remaining views.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (LdsEmpty) bindings[8], (LdsError) bindings[9], (GenresView) bindings[5], (ConstraintBinding) bindings[4], (ConstraintLayout) bindings[2], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (ToolbarBinding3) bindings[3]);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers both children so their changes arrive in onFieldChange as local fields 1 and
        // 0.
        setContainedBinding(this.constraintBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Must come last, since it calls invalidateAll on both child fields.
        invalidateAll();
    }
}
