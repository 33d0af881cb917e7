/*
 * setModel stores a RefreshViewHolder, sets bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. When either bit is set, executeBindings reads only the holder's error field and sets
 * three visibilities. With no error the indicator shows while the icon and divider are INVISIBLE;
 * with an error it is the reverse.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.comic.view.RefreshViewHolder;

public final class ProgressBindingImpl2 extends ProgressBinding10 {

    /**
     * The same view as subscriptionsItemRefresh; both are taken from slot 2.
     */
    public final AppCompatImageView errorIcon;
    public long dirtyFlags;

    @Override
    public final void setModel(RefreshViewHolder refreshViewHolder) {
        this.model = refreshViewHolder;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 8 matches the id accepted by setVariable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefreshViewHolder refreshViewHolder = this.model;
        int errorVisibility = 0;
        int indicatorVisibility = 0;
        long modelDirty = dirtyFlags & 3;
        if (modelDirty != 0) {
            Object error;
            if (refreshViewHolder != null) {
                error = refreshViewHolder.error;
            } else {
                // A null model counts as no error, so the indicator is shown.
                error = null;
            }
            boolean isErrorNull = error == null;
            if (modelDirty != 0) {
                // These bits record only the branch taken; the view updates below test mask 3.
                dirtyFlags |= isErrorNull ? 40 : 20;
            }
            // The error views and the indicator are shown alternately.
            if (isErrorNull) {
                // Example: a null error gives icon 4 (INVISIBLE), divider 4 and indicator 0
                // (VISIBLE); any non-null error gives icon 0, divider 0 and indicator 4.
                errorVisibility = 4;
            }
            if (!isErrorNull) {
                indicatorVisibility = 4;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.errorIcon.setVisibility(errorVisibility);
            this.indicator.setVisibility(indicatorVisibility);
            // The divider follows the error icon's visibility, not the indicator's.
            this.divider.setVisibility(errorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object boundVariable) {
        if (8 == variableId) {
            setModel((RefreshViewHolder) boundVariable);
            return true;
        }
        return false;
    }

    public ProgressBindingImpl2(View view, DataBindingComponent bindingComponent) {
        // No view-id table is passed, so all four slots are filled from binding tags, with the
        // root at slot 0.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ProgressBindingImpl2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots: divider 3, indicator 1, refresh icon 2.
        super(view, (View) bindings[3], bindingComponent, (CircularProgressIndicator) bindings[1], (AppCompatImageView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        // Assigned after the base constructor returns; invalidateAll runs only after this line, so
        // executeBindings never sees it unset.
        this.errorIcon = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        this.indicator.setTag((Object) null);
        this.divider.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
