/*
 * Binds a layout with a circular progress indicator, a container and an image view to a
 * RefreshViewHolder, switching between them on whether the holder's error field is null. With no
 * error, the progress indicator shows and the other two are hidden; with an error, it is the
 * reverse. The holder is a plain variable with no observers, so the views change only after
 * setViewModel or invalidateAll schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collections.ui.RefreshViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBinding6 extends CircularProgressBinding2 {

    // views
    @NonNull
    public final AppCompatImageView imageView;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ProgressBinding6(@NonNull View root, DataBindingComponent bindingComponent) {
        // Four slots are requested: the root plus three views found by their binding tags, since
        // no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ProgressBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[3], bindingComponent, (CircularProgressIndicator) bindings[1]);
        this.progressIndicator.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        // Stores this binding on the root after every mapped view has had its tag cleared.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("all")
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 8 is the only accepted variable; other ids return false.
        if (8 == variableId) {
            setViewModel((RefreshViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final RefreshViewHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees a change and
            // re-reads the error field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("all")
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshViewHolder viewModel = this.mViewModel;
        boolean viewModelErrorNull = false;
        int viewModelErrorNullINVISIBLEVISIBLE = 0;
        int viewModelErrorNullVISIBLEINVISIBLE = 0;

        // This runs only when the view model was set or the binding was invalidated; a later
        // change to error inside the same holder goes unnoticed until one of those happens.
        if ((dirtyFlags & 0x3L) != 0) {


                // read viewModel.error == null
                viewModelErrorNull = ((viewModel != null) ? viewModel.error : null) == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelErrorNull) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            // read viewModel.error == null ? 4 : 0
            viewModelErrorNullINVISIBLEVISIBLE = ((viewModelErrorNull) ? (4) : (0));
            // read viewModel.error == null ? 0 : 4
            viewModelErrorNullVISIBLEINVISIBLE = ((viewModelErrorNull) ? (0) : (4));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.progressIndicator.setVisibility(viewModelErrorNullVISIBLEINVISIBLE);
            // For example, a non-null error gives viewModelErrorNull false, so the progress
            // indicator gets 4 (INVISIBLE) while the container and image view get 0 (VISIBLE).
            // INVISIBLE keeps the hidden views' space in the layout.
            this.container.setVisibility(viewModelErrorNullINVISIBLEVISIBLE);
            this.imageView.setVisibility(viewModelErrorNullINVISIBLEVISIBLE);
        }
    }

}
