/*
 * Binds a progress row for a CoinUsageRetryViewHolder. When the holder's lastError is set, the
 * progress content becomes INVISIBLE and the indicator and retry image become VISIBLE; when
 * lastError is null, the indicator and retry image become INVISIBLE and the content VISIBLE.
 * setViewHolder marks bit 0x1, invalidateAll marks 0x2, and executeBindings recomputes the three
 * visibilities when either bit is set. lastError is read directly rather than observed, so a
 * change to it appears only after one of those two calls.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.coin.ui2.CoinUsageRetryViewHolder;

public final class ProgressImageBinding extends ProgressBinding3 {

    public long dirtyFlags = -1L;
    public final AppCompatImageView retryImage;

    public ProgressImageBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * mapBindings returns four slots: the root ConstraintLayout at 0, the indicator at 1, the
     * retry image at 2 and the progress content view at 3.
     */
    private ProgressImageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, ((View) bindings[3]), bindingComponent,
                ((CircularProgressIndicator) bindings[1]));
        this.progressContent.setTag(null);
        this.indicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.retryImage = ((AppCompatImageView) bindings[2]);
        this.retryImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit. Together with 0x1 from setViewHolder, it forms the 0x3
            // mask that executeBindings tests.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 8 is the id setViewHolder notifies. Any other id returns false.
        if (8 == variableId) {
            setViewHolder((CoinUsageRetryViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewHolder(CoinUsageRetryViewHolder viewModel) {
        this.viewHolder = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CoinUsageRetryViewHolder viewModel = this.viewHolder;
        long changedFlags = dirtyFlags & 0x3L;
        int contentVisibility = View.VISIBLE;
        int retryVisibility;
        if (changedFlags != 0L) {
            // A null holder counts the same as a null lastError. Example: lastError set gives
            // retryVisibility VISIBLE and contentVisibility INVISIBLE, while null leaves content
            // VISIBLE and the indicator and retry image INVISIBLE.
            boolean lastErrorIsNull = (viewModel != null ? viewModel.lastError : null) == null;
            if (changedFlags != 0L) {
                dirtyFlags |= lastErrorIsNull ? 0x28L : 0x14L;
            }
            if (lastErrorIsNull) {
                retryVisibility = View.INVISIBLE;
            } else {
                retryVisibility = View.VISIBLE;
            }
            if (!lastErrorIsNull) {
                contentVisibility = View.INVISIBLE;
            }
        } else {
            retryVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressContent.setVisibility(contentVisibility);
            this.indicator.setVisibility(retryVisibility);
            this.retryImage.setVisibility(retryVisibility);
        }
    }
}
