/*
 * Wraps an included loading-indicator layout and switches it on. On a full invalidate,
 * executeBindings sets the child binding's visible and selected to true, then runs the child's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * child, so the pair rebinds and observes together. A child change with field id 0 sets bit 0x1,
 * which marks this binding pending but does not set anything on the child.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class LoadingBinding extends LoadingIndicatorHolderBinding {
  /**
   * Two slots: the include sits inside the view in slot 0, and its binding is placed in slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
  static {
    INCLUDES.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {1},
        new int[] {2131558573});
  }

  public LoadingBinding(DataBindingComponent bindingComponent, View root, SelectionStateBinding loadingBinding) {
    super(bindingComponent, root, loadingBinding);
  }

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, null));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (SelectionStateBinding) bindings[1]);
    // Starts with every bit set; the invalidateAll call below replaces this with 0x2.
    this.dirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Registers the child as a contained binding of this one.
    setContainedBinding(this.loadingBinding);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loadingBindingSelected = false;

    // Only bit 0x2, set by invalidateAll, switches the child on. If bit 0x1 alone is set,
    // loadingBindingSelected stays false and both setters are skipped.
    if ((dirtyFlags & 0x2L) != 0) {

            // read true
            loadingBindingSelected = true;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.loadingBinding.setVisible(loadingBindingSelected);
        this.loadingBinding.setSelected(loadingBindingSelected);
    }
    // Runs the child's pending bindings on every pass, whatever bits were set here.
    executeBindingsOn(loadingBinding);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingBinding((SelectionStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingBinding(SelectionStateBinding LoadingBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x2L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (loadingBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): loadingBinding
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
