/*
 * Binds a layout whose only mapped view is an LdsCardItem and that has no bindable variables, so
 * its binding cycle comes down to one dirty flag. The public two-argument constructor maps the
 * root's views and passes the card to the parent. It then clears the card's tag and calls
 * invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings afterwards
 * only clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;

public final class CardItemBinding5 extends CardItemBinding4 {


    /**
     * Any nonzero value means a rebind is pending; the binding methods read and write it inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public CardItemBinding5(DataBindingComponent dataBindingComponent, View view,
                            LdsCardItem ldsCardItem) {
        super(dataBindingComponent, view, ldsCardItem);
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
        // Returns true for any id without storing the value.
        return true;
    }

    /**
     * Finds the views of layout original_comic_item by their tags and ids, then binds them.
     */
    public CardItemBinding5(DataBindingComponent bindingComponent, View root) {
        // A count of 1 makes mapBindings return a one-element array, whose slot 0 is the root
        // view, cast to LdsCardItem below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CardItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LdsCardItem) bindings[0]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll narrows the flag
        // to 1.
        this.dirtyFlags = -1L;
        ((LdsCardItem) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
