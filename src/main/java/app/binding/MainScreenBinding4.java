/*
 * Binds a screen built on a CoordinatorLayout with an app bar, scroll areas, a swipe-refresh
 * layout, tag and banner views, and two included layouts: a toolbar and a progress section.
 * Construction scans the root into 16 slots and hands the views to the base class. It then clears
 * the tags on the root, the app bar and two containers, and registers both included bindings. The
 * only work this class does itself comes on a full invalidate, when the app bar extra view is
 * turned off; otherwise executeBindings just runs the two children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to both children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;
import com.lorvarix.core.design_system_lds.ui_kit.tags.TagsView;

import app.util7.MiscUtilsKt;

public final class MainScreenBinding4 extends MainScreenBindingBase {
  /**
   * Sixteen slots. The toolbar include sits inside slot 2 and binds to slot 4, and the progress
   * include sits inside slot 3 and binds to slot 5. VIEW_IDS fills slots 6 through 15 by view id.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
  public static final SparseIntArray VIEW_IDS;
  static {
    INCLUDES.setIncludes(2, new String[] {"default_toolbar"}, new int[] {4}, new int[] {2131558577});
    INCLUDES.setIncludes(3, new String[] {"progress"}, new int[] {5}, new int[] {2131558949});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131363306, 6);
    VIEW_IDS.put(2131362881, 7);
    VIEW_IDS.put(2131362852, 8);
    VIEW_IDS.put(2131362851, 9);
    VIEW_IDS.put(2131362850, 10);
    VIEW_IDS.put(2131364218, 11);
    VIEW_IDS.put(2131362773, 12);
    VIEW_IDS.put(2131363987, 13);
    VIEW_IDS.put(2131362789, 14);
    VIEW_IDS.put(2131362787, 15);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  public long dirtyFlags = -1L;

  public MainScreenBinding4(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
  }
  private MainScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are not passed on; they are the containers of the two includes and only have
    // their tags cleared below.
    super(bindingComponent, root, (AppBarLayout) bindings[1]
        , (NestedScrollView) bindings[12]
        , (LdsError) bindings[15]
        , (NestedScrollView) bindings[14]
        , (SwipeRefreshLayout) bindings[10]
        , (AppCompatTextView) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (CoordinatorLayout) bindings[0]
        , (TagsView) bindings[7]
        , (LdsMainBannerView) bindings[6]
        , (ConstraintBinding) bindings[5]
        , (NestedScrollView) bindings[13]
        , (AllProductView) bindings[11]
        , (ToolbarBinding3) bindings[4]
        );
    this.appBarLayout.setTag(null);
    this.coordinatorLayout0.setTag(null);
    ((CollapsingToolbarLayout) bindings[2]).setTag(null);
    ((ConstraintLayout) bindings[3]).setTag(null);
    setContainedBinding(this.contentBinding);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Sets only bit 0x4 and invalidates both children, so the next pass resets the app bar and
    // fully rebinds both includes.
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The binding counts as pending if it or either child has bits set.
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      if (toolbarBinding.hasPendingBindings()) {
          return true;
      }
      if (contentBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing; every call reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the toolbar binding and slot 1 the progress binding. A change with field id 0 sets
    // bit 0x1 or 0x2, which only marks this binding pending.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
        case 1 :
            return onChangeProgressBinding((ConstraintBinding) object, fieldId);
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
  private boolean onChangeProgressBinding(ConstraintBinding ProgressBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 0x4 from invalidateAll reaches the app bar. Bits 0x1 and 0x2 from child changes
    // skip straight to the child rebinds.
    if ((dirtyFlags & 0x4L) != 0) {
        MiscUtilsKt.setAppBarExtraView(this.appBarLayout, false);
    }
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(contentBinding);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): toolbarBinding
      flag 1 (0x2L): contentBinding
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
