/*
 * Concrete binding that switches between a loading indicator and an error display, depending on
 * whether its ErrorViewHolder reports an error. setViewModel stores the holder, sets bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads getError() and sets the visibility of the
 * container, the image and the indicator.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBinding9 extends LoadingIndicatorBinding3 {

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation; -1 covers both until
     * the constructor resets it to 2.
     */
    public long dirtyFlags = -1;
    public final AppCompatImageView imageView;

    public ProgressBinding9(View root, DataBindingComponent bindingComponent) {
        // A null id table means all four slots are found through the layout's binding tags rather
        // than view ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgressBinding9(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[3], bindingComponent, 
            (CircularProgressIndicator) bindings[1]);
        // Each tagged view has its binding tag cleared once it has been mapped.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(app.recent4.ErrorViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 8 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a local copy and zeroing the field inside the lock means an invalidation that
        // arrives while views are updated stays recorded for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.recent4.ErrorViewHolder viewModel = this.viewModel;
        int errorViewsVisibility = 0;
        boolean viewModelErrorNull = false;
        int indicatorVisibility = 0;

        if ((dirtyFlags & 3) != 0) {
            // Without an error the indicator shows; with one the container and image show.
            viewModelErrorNull = (viewModel != null ? viewModel.getError() : null) == null;
            if((dirtyFlags & 3) != 0) {
                if(viewModelErrorNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // A null view model counts the same as a null error, so before setViewModel is first
            // called the container and image are INVISIBLE and the indicator is VISIBLE.
            errorViewsVisibility = ((viewModelErrorNull) ? (View.INVISIBLE) : (View.VISIBLE));
            indicatorVisibility = ((viewModelErrorNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 3) != 0) {
            this.container.setVisibility(errorViewsVisibility);
            this.imageView.setVisibility(errorViewsVisibility);
            this.indicator.setVisibility(indicatorVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 8 :
                setViewModel((app.recent4.ErrorViewHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
