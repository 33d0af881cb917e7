/*
 * Switches an area between a progress indicator and an error overlay. setState stores a
 * ButtonViewHolder and schedules a rebind. executeBindings shows the indicator while the state has
 * no lastError, and shows the overlay and image once it has one. Bit 0x1 marks a new state and bit
 * 0x2 a full refresh.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.coin.ui.ButtonViewHolder;

public final class ProgressOverlayBinding extends ProgressBinding2  {

    /**
     * Initialised to all ones, but the constructor's invalidateAll replaces that with 0x2 before
     * the first rebind.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageView;

    public ProgressOverlayBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // mapped views: 0 root layout, 1 progress indicator, 2 image, 3 overlay
    private ProgressOverlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[3], bindingComponent, (CircularProgressIndicator) bindings[1]);
        this.progressIndicator.setTag(null);
        this.overlayView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image view is held here rather than by the parent, so it can only be assigned after
        // super returns.
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(ButtonViewHolder State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as the setState branch in setVariable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonViewHolder state = this.state;
        int progressVisibility = View.VISIBLE;
        int overlayVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null state and a null lastError both count as no error. Example: a state with
            // lastError set gives an INVISIBLE indicator and a VISIBLE overlay and image.
            boolean stateLastErrorIsNull = (state != null ? state.lastError : null) == null;
            // record which branch of the null check was taken
            dirtyFlags |= stateLastErrorIsNull ? 0x28L : 0x14L;
            // INVISIBLE keeps each view's space, so switching between the two states does not
            // shift the layout.
            overlayVisibility = stateLastErrorIsNull ? View.INVISIBLE : View.VISIBLE;
            progressVisibility = stateLastErrorIsNull ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressIndicator.setVisibility(progressVisibility);
            this.overlayView.setVisibility(overlayVisibility);
            // The image always takes the overlay's visibility.
            this.imageView.setVisibility(overlayVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // A value of any other type makes this cast throw ClassCastException. Any other id
            // returns false.
            setState((ButtonViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
