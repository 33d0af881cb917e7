/*
 * Concrete ImageBinding2 that loads a BannerModel's thumbnail into the image view. setViewModel,
 * or setVariable with id 18, stores the model and sets dirty bit 0x1. invalidateAll sets bit 0x2.
 * On the next executeBindings, either bit makes it read the model's thumbnail (null when there is
 * no model). It then passes that to loadImagePath along with a dimension read from the view's
 * resources.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.Thumbnail;
import app.thumbnail.BannerModel;
import app.util7.DisplayFormatsKt;

public final class ThumbnailBinding extends ImageBinding2 {

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;
    public ThumbnailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots, for the root layout and the image view. No id or include tables are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // bindings[0] is the root layout, bindings[1] the image view
    private ThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        // The image view's tag is cleared as well as the root layout's, before setRootTag tags the
        // root with this binding.
        this.imgThumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, telling the caller the variable does not belong to this
            // binding.
            if (18 == variableId) {
                setViewModel((BannerModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BannerModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to reload the image.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 18, that setVariable matches.
        notifyPropertyChanged(18);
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
        Thumbnail viewModelThumbnail = null;
        BannerModel viewModel = this.mViewModel;
        // Example: after construction the flags are 0x2, and setViewModel makes them 0x3. Either
        // value passes this test, so the thumbnail is read and loaded.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thumbnail
                    viewModelThumbnail = viewModel.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatImageView imageView = this.imgThumbnail;
            // With no model, viewModelThumbnail stays null and loadImagePath is still called with
            // null.
            DisplayFormatsKt.loadImagePath(imageView, viewModelThumbnail, imageView.getResources().getDimension(2131166473));
        }
    }
}
