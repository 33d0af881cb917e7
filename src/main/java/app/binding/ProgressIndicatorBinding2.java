/*
 * Shows either a circular progress indicator or a background and icon, depending on whether the
 * bound RefreshViewHolder has a lastError. setViewData stores the holder and sets flag 0x1, and
 * invalidateAll sets 0x2. executeBindings recomputes all three visibilities whenever either flag
 * is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.rental.ui.RefreshViewHolder;

public final class ProgressIndicatorBinding2 extends ProgressBinding5 {

    /**
     * Dirty bits are 0x1 for a new viewData and 0x2 for a full invalidation. The -1 initializer is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView iconView;

    public ProgressIndicatorBinding2(View root, DataBindingComponent bindingComponent) {
        // Four slots with no id table: 0 is the root layout, 1 the progress indicator, 2 the icon
        // and 3 the background view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressIndicatorBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[3], bindingComponent, (CircularProgressIndicator) bindings[1]);
        this.progress.setTag(null);
        this.background.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The icon is kept here because the superclass constructor does not take it. It is
        // assigned before invalidateAll, so executeBindings can reach it.
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable. Other ids return false, and a value that is not a
        // RefreshViewHolder fails the cast.
        if (8 == variableId) {
            setViewData((RefreshViewHolder) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewData(RefreshViewHolder ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        RefreshViewHolder viewData = this.viewData;
        int progressVisibility = 0;
        int contentVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewData counts the same as a null lastError. Example: with lastError null,
            // the progress stays at 0 (VISIBLE) and the background and icon become INVISIBLE. With
            // any lastError set, the progress turns INVISIBLE and the other two become VISIBLE.
            boolean viewDataLastErrorNull = (viewData != null ? viewData.lastError : null) == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewDataLastErrorNull ? 0x28L : 0x14L;
            }
            // the progress is shown until a result is there, the content afterwards
            contentVisibility = viewDataLastErrorNull ? View.INVISIBLE : View.VISIBLE;
            if (!viewDataLastErrorNull) {
                progressVisibility = View.INVISIBLE;
            }
        } else {
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progress.setVisibility(progressVisibility);
            this.background.setVisibility(contentVisibility);
            this.iconView.setVisibility(contentVisibility);
        }
    }
}
