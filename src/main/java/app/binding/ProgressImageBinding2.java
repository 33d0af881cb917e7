/*
 * Binds a layout that shows either an image or a progress indicator, switching between them from
 * the bound ObservingViewHolder. setViewModel and invalidateAll set dirty bits and schedule a
 * rebind. executeBindings copies and clears those bits, then sets the visibility of the container,
 * image and indicator from whether viewModel.error is present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import comic.search.ui.ObservingViewHolder;

public final class ProgressImageBinding2 extends ProgressIndicatorBinding3 {

  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView imageView;

  public ProgressImageBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // No id map is passed, so all four slots (root, indicator, image and container) are located by
    // their binding tags.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ProgressImageBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    super(root, (View) bindings[3], bindingComponent, (CircularProgressIndicator) bindings[1]);
    // Clearing each tag removes the binding marker once the view has been mapped.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView = (AppCompatImageView) bindings[2];
    this.imageView.setTag(null);
    this.progressIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit and 0x1 the view-model bit. executeBindings reacts to
        // either one through mask 0x3.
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
    // Id 8 is the view model; any other id is reported as not set.
    if (8 == variableId) {
      setViewModel((ObservingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ObservingViewHolder ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservingViewHolder viewModel = this.viewModel;
    int imageVisibility = View.VISIBLE;
    int progressVisibility;

    if ((dirtyFlags & 0x3L) != 0) {
        // True when there is no view model or when its error field is null.
        boolean imageMissing = (viewModel != null ? viewModel.error : null) == null;
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= imageMissing ? 40L : 20L;
        }
        // only the progress indicator shows until there is something to display
        imageVisibility = imageMissing ? View.INVISIBLE : View.VISIBLE;
        progressVisibility = imageMissing ? View.VISIBLE : View.INVISIBLE;
    }
    else {
        // When neither bit is set, nothing below is applied, so these defaults go unused.
        progressVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Example: with viewModel null, imageMissing is true, so the container and image become
        // INVISIBLE and the indicator VISIBLE. Once error is non-null the two swap. INVISIBLE
        // keeps the hidden view's space in the layout.
        this.container.setVisibility(imageVisibility);
        this.imageView.setVisibility(imageVisibility);
        this.progressIndicator.setVisibility(progressVisibility);
    }
  }
}
