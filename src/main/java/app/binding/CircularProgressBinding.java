/*
 * Binds a loading layout that switches visibility between a circular progress indicator and an
 * icon-plus-container view, depending on whether the bound CoinChargeActionViewHolder reports an
 * error. setViewModel stores the holder, marks dirty bit 1 and requests a rebind. executeBindings
 * then takes and clears the dirty flags under the lock and applies the visibilities only when bit
 * 1 or 2 is set. invalidateAll sets bit 2, so the first pass after construction also runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.coin.charge.CoinChargeActionViewHolder;

public final class CircularProgressBinding extends ProgressDialogBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2; bit 1 means
     * a new view model, bit 2 a full refresh.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView progressIcon;

    public CircularProgressBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private CircularProgressBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Of the four mapped slots, slot 3 is the container and slot 1 the progress indicator;
        // slot 0 is the root layout and slot 2 the icon.
        super(view, (View) mapBindings[3], dataBindingComponent, (CircularProgressIndicator) mapBindings[1]);
        this.progressIndicator.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[2];
        this.progressIcon = appCompatImageView;
        this.progressIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean z = false;
        CoinChargeActionViewHolder coinChargeActionViewHolder = this.viewModel;
        // Example: with no holder, or a holder whose error is null, z is true, so the container
        // and icon get 4 (View.INVISIBLE) and the indicator gets 0 (View.VISIBLE); a non-null
        // error reverses both.
        if ((j & 3) != 0) {
            if ((coinChargeActionViewHolder != null ? coinChargeActionViewHolder.error : null) == null) {
                z = true;
            }
            if ((j & 3) != 0) {
                j |= z ? 40 : 20;
            }
            if (z) {
                i = 4;
            } else {
                i = 0;
            }
            i2 = z ? 0 : 4;
        } else {
            i = 0;
            i2 = 0;
        }
        if ((j & 3) != 0) {
            this.progressIndicator.setVisibility(i2);
            this.container.setVisibility(i);
            this.progressIcon.setVisibility(i);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.binding.ProgressDialogBinding
    public final void setViewModel(CoinChargeActionViewHolder coinChargeActionViewHolder) {
        this.viewModel = coinChargeActionViewHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers under the same variable id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 8 is rejected with false and leaves the view model unchanged.
        if (8 != i) {
            return false;
        }
        setViewModel((CoinChargeActionViewHolder) obj);
        return true;
    }

  /** Inflates layout coin_charge_info_settings_loading. */
  @NonNull
  public static CircularProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CircularProgressBinding>inflateInternal(inflater, 2131558491, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
