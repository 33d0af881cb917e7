/*
 * Concrete binding for a form screen with two text inputs under an app bar that includes a toolbar
 * layout. The constructor lets mapBindings walk the root into an array indexed by binding slot,
 * hands the four input views to the parent class and adopts the included toolbar binding as a
 * child. It holds no variables of its own, so its methods only forward invalidation, execution,
 * pending checks and the lifecycle owner to that child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormInputBinding extends InputFormBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
  public static final SparseIntArray VIEW_IDS;

  static {
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(7);
    // The view at slot 1 includes default_toolbar, whose binding is placed at slot 2 of the array
    // mapBindings returns.
    INCLUDED_LAYOUTS.setIncludes(
        1,
        new String[]{"default_toolbar"},
        new int[]{2},
        new int[]{R.layout.default_toolbar}
    );
    VIEW_IDS = new SparseIntArray();
    // These views carry no binding tag, so mapBindings finds them by id and stores them at slots 3
    // to 6.
    VIEW_IDS.put(R.id.description_input, 3);
    VIEW_IDS.put(R.id.desc_ed, 4);
    VIEW_IDS.put(R.id.post_input, 5);
    VIEW_IDS.put(R.id.post_ed, 6);
  }

  /**
   * Starts with every bit set; the constructor then sets it to 1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public final ToolbarBinding3 mboundView2;

  public FormInputBinding(View root, DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 7, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private FormInputBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(
        component,
        root,
        (TextInputEditText) bindings[4],
        (TextInputEditText) bindings[6],
        (TextInputLayout) bindings[3],
        (TextInputLayout) bindings[5]
    );

    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    this.mboundView2 = ((ToolbarBinding3) bindings[2]);
    // Registers the toolbar binding as a child so it is rebound and tracked together with this
    // one.
    setContainedBinding(this.mboundView2);

    setRootTag(root);
    invalidateAll();
  }

  @Override public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(mboundView2);
  }

  @Override public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    if (mboundView2.hasPendingBindings()) return true;
    return false;
  }

  @Override public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
