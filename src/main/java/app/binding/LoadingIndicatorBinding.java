/*
 * Binds a loading indicator layout to a model so that either a progress spinner or an error view
 * with its icon is shown, chosen by whether the model's error field is null. The public
 * constructor maps the layout's tagged views into an array, wires them into fields and calls
 * invalidateAll. setVariable or setModel then mark the binding dirty, and executeBindings reads
 * the model and applies both visibilities.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.recent.RecentOriginalLoadingViewHolder;

public final class LoadingIndicatorBinding extends ProgressBinding11 {

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full invalidation; the -1 start value is replaced
   * by 2 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView icon;
  public LoadingIndicatorBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    // mapBindings fills four slots from the view tags: 0 is the root ConstraintLayout, 1 the
    // progress indicator, 2 the icon and 3 the error view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private LoadingIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (View) bindings[3]
        , bindingComponent
        , (CircularProgressIndicator) bindings[1]
        );
    // Clearing the tags removes the data binding markers that mapBindings used to find these
    // views.
    this.errorView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.icon = (AppCompatImageView) bindings[2];
    this.icon.setTag(null);
    this.progressIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    if (8 == variableId) {
      setModel((RecentOriginalLoadingViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable RecentOriginalLoadingViewHolder Model) {
    this.mModel = Model;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecentOriginalLoadingViewHolder model = mModel;
    int errorVisibility = 0;
    int progressVisibility = 0;
    boolean modelErrorNull = false;

    if ((dirtyFlags & 0x3L) != 0) {
                    // A null model counts as having no error, so with no model the spinner is
                    // VISIBLE and the error view and icon are INVISIBLE; a model whose error is
                    // non-null flips both.
                    modelErrorNull = (model != null ? model.error : null) == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelErrorNull) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                    // error views show only when there is an error, the progress only when there is none
                    errorVisibility = modelErrorNull ? View.INVISIBLE : View.VISIBLE;
                    progressVisibility = modelErrorNull ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.errorView.setVisibility(errorVisibility);
        this.icon.setVisibility(errorVisibility);
        this.progressIndicator.setVisibility(progressVisibility);
    }
  }
}
