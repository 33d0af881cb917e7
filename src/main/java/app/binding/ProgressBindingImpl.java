/*
 * Switches a loading item between a spinner and an error state based on its item. setItem, or
 * setVariable with id 8, stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads the bits, checks whether the item carries an error, and
 * shows either the progress indicator or the container and error icon.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.home2.PresentErrorHolder;

public final class ProgressBindingImpl extends ProgressBinding {

    // 0x1: item changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public final AppCompatImageView errorIcon;

    @Override
    public final void setItem(PresentErrorHolder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the id of the item variable
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public ProgressBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots with no id table, all found by tag: root in slot 0, indicator in 1, error
        // icon in 2, container in 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ProgressBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[3], bindingComponent, (CircularProgressIndicator) bindings[1]);
        // Clears the lookup tags now that the views are held in fields.
        this.progressIndicator.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned here because the base class has no field for the icon.
        this.errorIcon = (AppCompatImageView) bindings[2];
        this.errorIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setItem((PresentErrorHolder) variable);
                break;
            // Unknown ids return false so the caller knows the variable is not part of this
            // layout.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentErrorHolder item = mItem;
        int progressVisibility = 0;
        int errorVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
                // item.error == null, also when there is no item
                boolean itemErrorNull = (item != null ? item.getError() : null) == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemErrorNull) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                // without an error the progress shows and the error views are hidden
                errorVisibility = itemErrorNull ? View.INVISIBLE : View.VISIBLE;
                if (!itemErrorNull) {
                    // For example, an item whose getError() is non-null gives the progress
                    // INVISIBLE and the container and icon VISIBLE; a null item or null error
                    // gives the reverse.
                    progressVisibility = View.INVISIBLE;
                }
        } else {
            errorVisibility = 0;
        }
        // Views are touched only when bit 0x1 or 0x2 was set; with no bits the pass changes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressIndicator.setVisibility(progressVisibility);
            this.container.setVisibility(errorVisibility);
            this.errorIcon.setVisibility(errorVisibility);
        }
    }
}
