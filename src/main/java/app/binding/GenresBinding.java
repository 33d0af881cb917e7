/*
 * Binds a genres screen layout that has no variables. The view array from mapBindings is cast into
 * the seven views the superclass keeps, and their tags are cleared so the framework does not map
 * them again. invalidateAll marks bit 0x1 and executeBindings only clears it, so this binding
 * never writes to its views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

@SuppressWarnings("unchecked")
public final class GenresBinding extends GenreBinding {

    /**
     * Created empty here and filled by the static block at the end of the class. Static
     * initializers run in textual order, so the map is complete before any constructor passes it
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Binds an inflated free_genres_fragment: slot 0 is the root, slots 1 to 7 the views of
     * sViewsWithIds that the fields keep (8 to 10 are mapped but kept by no field).
     */
    public GenresBinding(final DataBindingComponent bindingComponent, final android.view.View root) {
        // mapBindings returns 11 slots: the highest slot in sViewsWithIds, 10, plus one. Slot 0 is
        // the root, and no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GenresBinding(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        this(bindingComponent, root, (GenresView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3],
                (android.view.View) bindings[4], (android.view.View) bindings[5], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only this path invalidates, so the first pass is pending after construction. The public
        // nine-argument constructor leaves dirtyFlags at 0.
        invalidateAll();
    }

    /**
     * Takes views that were already found and hands them straight to the superclass, without
     * setting the root tag or invalidating.
     */
    public GenresBinding(final DataBindingComponent bindingComponent, final android.view.View root, final GenresView genresView, final ConstraintLayout constraintLayout, final AppCompatImageView covers, final android.view.View divider, final android.view.View list, final MaterialTextView title, final MaterialTextView totalCount) {
        super(bindingComponent, root, genresView, constraintLayout, covers, divider, list, title, totalCount
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(2131362955, 1);
        sViewsWithIds.put(2131362951, 2);
        sViewsWithIds.put(2131362953, 3);
        sViewsWithIds.put(2131362952, 4);
        sViewsWithIds.put(2131362954, 5);
        sViewsWithIds.put(2131362947, 6);
        sViewsWithIds.put(2131362946, 7);
        sViewsWithIds.put(2131362948, 8);
        sViewsWithIds.put(2131362949, 9);
        sViewsWithIds.put(2131362950, 10);
    }
}
