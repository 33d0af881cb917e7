/*
 * Binds a CoordinatorLayout screen with an app bar that includes the default toolbar layout; the
 * binding holds no variables of its own. Its only work is to configure the app bar's extra view on
 * a full invalidation and to run the toolbar binding's pending work on each pass. Toolbar changes
 * reported through local field 0 only mark the binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import app.util7.MiscUtilsKt;

public final class ListToolbarBinding extends ToolbarHostBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bit 0x1 is set by toolbar changes and bit 0x2 by invalidateAll. Only 0x2 causes work in
   * executeBindings. The field starts at -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    // There are four slots: the root is 0, the app bar is 1, the toolbar included inside the app
    // bar is 2, and the view with id list is 3, found by id.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(1, new String[] {"default_toolbar"},new int[] {2},new int[] {R.layout.default_toolbar
    });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.list, 3);
  }

  public ListToolbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds
        ));
  }

  private ListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ToolbarBinding3) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.appBar = (AppBarLayout) bindings[1];
    this.appBar.setTag(null);
    // This links the included toolbar binding to this binding as its parent.
    setContainedBinding(toolbarBinding);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces any bits with the full-invalidation bit, so the app bar is configured on the
      // next pass.
      dirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding(((ToolbarBinding3) object), fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarBinding(ToolbarBinding3 ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full invalidation, from construction or invalidateAll, configures the app bar. A
    // toolbar change alone only makes the toolbar binding run again.
    if ((dirtyFlags & 0x2L) != 0) {
      MiscUtilsKt.setAppBarExtraView(this.appBar, true);
    }
    executeBindingsOn(toolbarBinding);
  }
}
