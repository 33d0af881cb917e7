/*
 * Binds a main banner layout that has no variables. Its constructors locate five view slots and
 * pass the root ConstraintLayout, the LdsMainBannerView and the overlay view to
 * MainBannerBinding2, while executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;

public final class MainBannerBinding3 extends MainBannerBinding2 {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot 0 is the root, found by tag. These ids fill slots 1 to 4, and only slots 3 and 4
        // reach the superclass.
        sparseIntArray.put(R.id.left_guideline, 1);
        viewIds.put(R.id.right_guideline, 2);
        viewIds.put(R.id.banner_view, 3);
        viewIds.put(R.id.overlay_view, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Any variable id is reported as accepted, and the value is ignored.
        return true;
    }

    public MainBannerBinding3(final DataBindingComponent component, final View view, final ConstraintLayout constraintLayout, final LdsMainBannerView ldsMainBannerView, final View view2) {
        super(component, view, constraintLayout, ldsMainBannerView, view2);
    }

    /** Finds the views of layout free_banner_fragment (the mapper's case 113) by their tags and ids. */
    public MainBannerBinding3(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIds));
    }

    private MainBannerBinding3(final DataBindingComponent component, final View view, final Object[] bindings) {
        this(component, view, (ConstraintLayout) bindings[0], (LdsMainBannerView) bindings[3], (View) bindings[4]);
        // All bits are set here, and invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
