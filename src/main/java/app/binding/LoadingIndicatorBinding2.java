/*
 * Binds a layout with an image, a progress indicator and a body view. It shows either the image
 * and body or the progress indicator, depending on whether the view model holds an error.
 * setViewModel, or setVariable with id 8, stores the model and marks bit 1, while invalidateAll
 * marks bit 2. executeBindings reads the model once per pass and sets all three visibilities.
 * lastError is read as a plain field, so a change to it shows only after setViewModel or
 * invalidateAll runs again.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment3.RecentsRefreshViewHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingIndicatorBinding2 extends ProgressIndicatorBinding {

    public long dirtyFlags = -1;
    public final AppCompatImageView imageView;

    public LoadingIndicatorBinding2(View view, DataBindingComponent dataBindingComponent) {
        // No include or view-id tables are passed, so all four slots are found from view tags.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private LoadingIndicatorBinding2(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The parent receives slot 3 as a View and slot 1 as the progress indicator; slot 2 is
        // kept here as imageView.
        super(view, (View) mapBindings[3], dataBindingComponent, (CircularProgressIndicator) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[2];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.progressView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecentsRefreshViewHolder recentsRefreshViewHolder = this.viewModel;
        // Masks bits 1 and 2, so it is set by a new model or by a full invalidation.
        long j2 = j & 3;
        int i3 = 0;
        if (j2 != 0) {
            boolean z = (recentsRefreshViewHolder != null ? recentsRefreshViewHolder.lastError : null) == null;
            if (j2 != 0) {
                j |= z ? 40L : 20L;
            }
            // With no error (or no model), image and body are INVISIBLE (4) and progress is
            // VISIBLE (0); with an error the three values flip.
            i3 = z ? 4 : 0;
            i2 = z ? 0 : 4;
        } else {
            i2 = 0;
        }
        if ((j & 3) != 0) {
            this.imageView.setVisibility(i3);
            this.progressView.setVisibility(i2);
            this.bodyView.setVisibility(i3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 8 returns false, and the model is left as it was.
        if (8 != i) {
            return false;
        }
        setViewModel((RecentsRefreshViewHolder) obj);
        return true;
    }

    @Override
    public final void setViewModel(RecentsRefreshViewHolder recentsRefreshViewHolder) {
        this.viewModel = recentsRefreshViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
