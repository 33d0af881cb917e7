package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.viewmodel.BaseViewModel;

/**
 * Binds nothing to the list or icons. executeBindings only clears the flag.
 */
public final class ImageListBindingImpl extends ImageListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps three view ids to slots 1 to 3.
        sparseIntArray.put(2131362960, 1);
        sViewsWithIds.put(2131362958, 2);
        sViewsWithIds.put(2131362959, 3);
    }

    public ImageListBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(component, view, recyclerView, appCompatImageView, appCompatImageView2);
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
            // Full invalidation uses bit 1 here, not bit 0. Any non-zero value still reads as
            // pending.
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
        // and nothing is stored.
        if (23 != i) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) obj;
        return true;
    }
}
