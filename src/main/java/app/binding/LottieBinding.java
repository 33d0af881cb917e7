/*
 * Binds a layout with a Lottie animation view and a constraint container found by id, with no
 * variables or observed fields. The view-mapping constructor fills three slots, passes slots 1 and
 * 2 to the field constructor, and requests one bind that only clears the dirty flag.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("all")
public final class LottieBinding extends LottieContentBinding {
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.lorvarix.comics.R.id.viewer, 1);
    VIEW_IDS.put(com.lorvarix.comics.R.id.container_ad, 2);
  }

  public LottieBinding(DataBindingComponent bindingComponent, View root
      , LottieAnimationView lottieView, ConstraintLayout containerLayout) {
    super(bindingComponent, root, lottieView, containerLayout);
  }

  /**
   * Finds the views of layout empty_search_preview by their ids, then binds them.
   */
  public LottieBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private LottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (LottieAnimationView) bindings[1], (ConstraintLayout) bindings[2]);
    // Set after this(...) returns and then replaced by 0x1 in invalidateAll, so the flag does not
    // stay at -1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // No variables exist, yet every id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound; clearing the flag only makes hasPendingBindings return false until the
    // next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
