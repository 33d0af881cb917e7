/*
 * Switches a footer between its content and a progress indicator according to a
 * MembershipFooterViewHolder. setViewHolder, also reached through setVariable with id 8, stores
 * the holder, flags bit 0x1 and requests a rebind. executeBindings then reads the holder's error
 * state and sets the visibility of the container, the badge and the indicator. invalidateAll flags
 * 0x2, so a first pass runs even before any holder is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.membership2.MembershipFooterViewHolder;

public final class ProgressBinding4 extends IndicatorBinding {

	// views
	public final AppCompatImageView badgeView;

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
	 */
	public long dirtyFlags = -1;

	public ProgressBinding4(View root, DataBindingComponent bindingComponent) {
		// Four slots and no id map: 0 is the root, 1 the indicator, 2 the badge and 3 the
		// container, all found through their binding tags.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private ProgressBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		// The base class takes slot 3 as container and slot 1 as indicator.
		super(root, (View) bindings[3], bindingComponent, (CircularProgressIndicator) bindings[1]);

        this.container.setTag(null);

		((ConstraintLayout) bindings[0]).setTag(null);
        // The base constructor takes no badge, so this class keeps its own field for slot 2.
        this.badgeView = (AppCompatImageView) bindings[2];
        this.badgeView.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
		invalidateAll();
	}

    @Override
    public final void setViewHolder(MembershipFooterViewHolder viewModel) {
        this.viewHolder = viewModel;
        synchronized(this) {
        	dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 8, the same id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        int progressVisibility = 0;
        int contentVisibility = 0;

        MembershipFooterViewHolder viewModel = this.viewHolder;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder is treated the same as a holder whose error state is null.
                boolean isStateEmpty = (viewModel != null ? viewModel.getErrorState() : null) == null;

                if ((dirtyFlags & 0x3L) != 0) {
    					dirtyFlags |= isStateEmpty ? 0x28L : 0x14L;
                }

                // Worked case: with no error state the container and badge get 4 (View.INVISIBLE)
                // and the indicator gets 0 (View.VISIBLE); with an error state it is the reverse.
                contentVisibility = isStateEmpty ? 4 : 0;
                progressVisibility = isStateEmpty ? 0 : 4;
        }
        // The views are only written when 0x1 or 0x2 was pending; otherwise they keep their last
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(contentVisibility);
            this.badgeView.setVisibility(contentVisibility);
            this.indicator.setVisibility(progressVisibility);
        }
    }

    @Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

    @Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

    @Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields, every change notification is ignored.
		return false;
	}

    @Override
	public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
		// Any other id returns false.
		if (8 == variableId) {
            setViewHolder((MembershipFooterViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
	}
}
