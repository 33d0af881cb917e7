/*
 * Concrete binding for a layout with no variables. Its constructor maps seven views, passes three
 * of them to DividerTitleBinding and clears the root's tag. VIEW_ID_MAP tells mapBindings which
 * array slot each view found by id goes into, and slot 0 holds the root. The rest is a bare
 * dirty-flag cycle: invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class InfoSectionBinding extends DividerTitleBinding {

    /**
     * Maps view ids to slots 1 to 6 of the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Starts at -1, with every bit set, and stays nonzero until the constructor's invalidateAll
     * sets it to 1 and a later executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public InfoSectionBinding(View view, DataBindingComponent dataBindingComponent) {
        // 7 is the array size: the root plus the six ids in VIEW_ID_MAP.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, VIEW_ID_MAP));
    }

    // Receives the views looked up once by mapBindings.
    private InfoSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrblinding) {
        // Slots 5, 4 and 6 go to the parent in that order, so changing an index in the static
        // block means changing these casts as well.
        super(dataBindingComponent, view,
                (View) arrblinding[5],
                (MaterialTextView) arrblinding[4],
                (View) arrblinding[6]);
         ConstraintLayout layotFv = (ConstraintLayout) arrblinding[2];
            MaterialTextView providesText =   (MaterialTextView) arrblinding[3];
        MaterialTextView headerText = (MaterialTextView) arrblinding[1];
        ((ConstraintLayout) arrblinding[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        InfoSectionBinding.VIEW_ID_MAP.put(2131364387, 1);
        InfoSectionBinding.VIEW_ID_MAP.put(2131364382, 2);
        InfoSectionBinding.VIEW_ID_MAP.put(2131364385, 3);
        InfoSectionBinding.VIEW_ID_MAP.put(2131364384, 4);
        InfoSectionBinding.VIEW_ID_MAP.put(2131364383, 5);
        InfoSectionBinding.VIEW_ID_MAP.put(2131364386, 6);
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
            if (this.dirtyFlags != 0L) {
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }
}
