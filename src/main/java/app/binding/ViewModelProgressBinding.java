/*
 * Switches between a progress indicator and content views based on whether the error field of a
 * StateViewHolder is null. setViewModel stores the holder and flags it. executeBindings turns that
 * null check into visibilities for the container, the image and the progress views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.original.list.StateViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ViewModelProgressBinding extends ProgressIndicatorBinding4 {

    /**
     * Bit 0x1 means the view model was set, and 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatImageView imageView;

    public ViewModelProgressBinding(View root, DataBindingComponent bindingComponent) {
        // No includes and no id map: all four views are found by their binding tags, with the root
        // at 0, the progress indicator at 1, the image at 2 and the container at 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewModelProgressBinding(View root, DataBindingComponent bindingComponent,
                                             Object[] bindings) {
        super(root, (View) bindings[3], bindingComponent
            , (CircularProgressIndicator) bindings[1]
        );
        // Each found view's binding tag is cleared once the view has been taken.
        this.containerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable StateViewHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StateViewHolder viewModel = this.mViewModel;
        int contentVisibility = 0;
        int progressVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null holder counts the same as a null error; for example, setViewModel(null)
            // leaves the container and image INVISIBLE and the indicator VISIBLE, while a holder
            // with a non-null error flips all three.
            boolean viewModelErrorIsNull = (viewModel != null ? viewModel.error : null) == null;
            dirtyFlags |= viewModelErrorIsNull ? 40L : 20L;
            // Progress shows while the value is missing; content shows once it is set.
            contentVisibility = viewModelErrorIsNull ? View.INVISIBLE : View.VISIBLE;
            progressVisibility = viewModelErrorIsNull ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE keeps the hidden views' layout space, so switching states does not shift
            // the layout.
            this.containerView.setVisibility(contentVisibility);
            this.imageView.setVisibility(contentVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 8 is the same property id that setViewModel notifies; the cast needs a
            // StateViewHolder or null.
            case 8 :
                setViewModel((StateViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there are no field changes to handle.
        return false;
    }
}
