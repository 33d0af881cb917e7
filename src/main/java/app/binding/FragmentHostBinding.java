/*
 * Binds a layout that holds a single FragmentContainerView and has no variables or observed
 * values. The two-argument constructor locates the container by id through mapBindings; the
 * three-argument one takes it directly. executeBindings only clears dirtyFlags, so rebinding
 * changes no view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends FragmentContainerBinding {

    /**
     * invalidateAll sets this to 0x1, and executeBindings resets it to zero, meaning nothing is
     * pending.
     */
    public long dirtyFlags;

    public FragmentHostBinding(final DataBindingComponent bindingComponent, final View root, final FragmentContainerView containerView) {
        super(bindingComponent, root, containerView);
    }

    /** Slot 1: the fragment container (id search_navigation) of layout search_activity. */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.lorvarix.comics.R.id.search_navigation, 1);
    }

    /**
     * Finds the views of layout search_activity by their ids, then binds them.
     */
    public FragmentHostBinding(final DataBindingComponent bindingComponent, final View root) {
        // Two slots: 0 is the root and 1 the container. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHostBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        this(bindingComponent, root, (FragmentContainerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding, then schedules the first bind, which has no view
        // work to do.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
