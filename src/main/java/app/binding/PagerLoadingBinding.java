/*
 * Binds a pager screen layout that includes a loading indicator layout, forwarding lifecycle,
 * invalidation and pending-binding checks to that child binding. The constructor maps the root,
 * the included binding and eight id-tagged views into a ten-slot array, casts them by index into
 * the superclass fields and registers the child as a contained binding. A full invalidation sets
 * the child's selected flag to false on the next executeBindings, and every executeBindings also
 * runs the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;

public final class PagerLoadingBinding extends ValidViewPagerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 0, the root, includes one layout whose binding is stored at index 1; the int is that
    // layout's resource id.
    sIncludes.setIncludes(0
        , new String[] {"component_loading_indicator"}
        , new int[] {1}
        , new int[] {2131558573});
    sViewsWithIds = new SparseIntArray();
  }

  static {
    // This second static block runs after the first, so sViewsWithIds already exists; it maps each
    // view id to its slot, 2 through 9.
    sViewsWithIds.put(2131363030, 2);
    sViewsWithIds.put(2131363050, 3);
    sViewsWithIds.put(2131363052, 4);
    sViewsWithIds.put(2131363051, 5);
    sViewsWithIds.put(2131363027, 6);
    sViewsWithIds.put(2131363026, 7);
    sViewsWithIds.put(2131363025, 8);
    sViewsWithIds.put(2131363031, 9);
  }
  public long mDirtyFlags;

  /**
   * Finds the views of layout home_order_original_fragment by their tags and ids, then binds them.
   */
  public PagerLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PagerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[5],
        (ViewPager2) bindings[3], (SelectionStateBinding) bindings[1], (MaterialTextView) bindings[4],
        (ValidViewContent) bindings[6], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[9]);
    // setContainedBinding links the child to this binding as its container, so rebinds requested
    // by the child are routed through this binding.
    setContainedBinding(this.loadingIndicator);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public PagerLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root,
      MaterialTextView cancelView, MaterialTextView clearView, ViewPager2 contentView,
      SelectionStateBinding loadingIndicator, MaterialTextView title, ValidViewContent content,
      ConstraintLayout container, MaterialTextView moreView) {
    super(bindingComponent, root, cancelView, clearView, contentView, loadingIndicator, title, content, container, moreView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; bit 0x1 is set when the child reports a change.
        mDirtyFlags = 2;
    }
    this.loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, so flushing this binding also flushes the
    // included one.
    if (loadingIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingIndicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingIndicator((SelectionStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingIndicator(SelectionStateBinding LoadingIndicator, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all for any change in the child, and only that case dirties this
      // binding.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation sets selected; a child change (0x1) merely clears the flags before
    // the child runs its own bindings.
    if ((dirtyFlags & 0x2L) != 0) {
        this.loadingIndicator.setSelected(Boolean.FALSE);
    }
    executeBindingsOn(loadingIndicator);
  }
}
