/*
 * Concrete ImageListBinding that finds its three child views by id and binds nothing.
 * executeBindings only clears the dirty flag, and the view model given through setVariable or
 * setViewModel is kept for getViewModel but is not pushed into any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.viewmodel.BaseViewModel;

public final class ImageListBindingImpl extends ImageListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id puts a view into slot 1, 2 or 3 of the four-slot array; slot 0 is the root.
        sparseIntArray.put(2131362960, 1);
        sViewsWithIds.put(2131362958, 2);
        sViewsWithIds.put(2131362959, 3);
    }

    public ImageListBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(component, view, recyclerView, appCompatImageView, appCompatImageView2);
    }

    /** Layout free_top_fragment: the list at slot 2, the retry icon at 3 and the banner image at 1. */
    public ImageListBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills four slots using the id map above, with no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ImageListBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // The order matters: slot 2 becomes list, slot 3 leftIcon and slot 1 rightIcon, matching
        // the base constructor's parameters.
        this(component, view, (RecyclerView) views[2], (AppCompatImageView) views[3], (AppCompatImageView) views[1]);
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BaseViewModel viewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 23 is accepted. Its value must be a BaseViewModel or the cast throws,
        // and it is stored as the binding's viewModel.
        if (23 != i) {
            return false;
        }
        setViewModel((BaseViewModel) obj);
        return true;
    }
}
