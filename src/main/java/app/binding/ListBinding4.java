/*
 * Binds a list layout with a RecyclerView, a swipe-refresh layout, empty and error views, and two
 * included layouts, a default toolbar and a progress view. It takes no variables. On a full
 * invalidation, its only work on its own views is adding a spacing decoration to the list and
 * marking the app bar. Every pass then executes both included bindings. Invalidation, pending
 * checks and the lifecycle owner are passed through to both includes.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.animation.SpacingItemDecoration;
import app.util7.MiscUtilsKt;

@SuppressWarnings("all")
public final class ListBinding4 extends RecyclerPageBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray VIEW_IDS;

  /**
   * Bits: 0x1 and 0x2 record changes reported by the two included bindings, 0x4 a full
   * invalidation; only 0x4 drives work on this binding's own views.
   */
  public long dirtyFlags=-1;

  static {
    // Nine slots: 0 is the root, 1 and 3 host the includes whose bindings land in 4 and 5, 2 is
    // found by binding tag, and 6 to 8 by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[]{"default_toolbar"},
            new int[]{4},
            new int[]{com.lorvarix.comics.R.layout.default_toolbar});
    sIncludes.setIncludes(3, 
            new String[]{"progress"},
            new int[]{5},
            new int[]{com.lorvarix.comics.R.layout.progress});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.lorvarix.comics.R.id.ptrFrameLayout, 6);
    VIEW_IDS.put(com.lorvarix.comics.R.id.ldsEmpty, 7);
    VIEW_IDS.put(com.lorvarix.comics.R.id.ldsError, 8);
  }
  /**
   * The app bar in slot 1 has no base-class field, so it is kept here for the setup in
   * executeBindings.
   */
  public final AppBarLayout mboundView1;

  public ListBinding4(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, VIEW_IDS));
  }

  // Receives the views resolved from the layout and hands them to the base binding.
  private ListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[6]
      , (LdsEmpty) bindings[7], (LdsError) bindings[8]
      , (ConstraintBinding) bindings[5], (ConstraintLayout) bindings[3]
      , (ToolbarBinding3) bindings[4]);
    // Views found by their binding tag have the tag cleared once mapped.
    this.recyclerView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each included binding becomes a child, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.content);
    this.refreshLayout.setTag(null);
    setContainedBinding(this.uiState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // Invalidating the includes as well makes the next pass rebind them fully, not just this
    // binding.
    this.uiState.invalidateAll();
    this.content.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.uiState.hasPendingBindings()) {
            return true;
        }
    if (this.content.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // No variables are kept, so every id is reported as accepted and nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the included ToolbarBinding3 and 1 the included ConstraintBinding; only field
    // id 0 marks a bit, and other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeUiState((ToolbarBinding3) object, fieldId);
      case 1 :
        return onChangeContent((ConstraintBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUiState(ToolbarBinding3 UiState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
        }
        return false;
  }
  private boolean onChangeContent(ConstraintBinding Content, int fieldId) {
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
    // Example: after invalidateAll dirtyFlags is 0x4, so this block runs; a later change in an
    // include sets only 0x1 or 0x2, skips it, and reaches only the executeBindingsOn calls.
    if ((dirtyFlags & 0x4L) != 0) {

            RecyclerView recyclerViewR1 = this.recyclerView;
            // The two dimensions and the color come from fixed resource ids and are read through
            // the list's own resources.
            Float recyclerViewAndroidDimenDefaultMarginRecyclerViewAndroidDimenDefaultMargin = (recyclerViewR1.getResources().getDimension(2131166159));
            Float mboundView0RecyclerViewAndroidDimenNavigationHeight160mboundView0DimenNavigationHeightRecyclerViewDimenNavigationHeightRecyclerViewDimenNavigationHeight = (this.recyclerView.getResources().getDimension(2131166161));
            Integer recyclerViewAndroidColorTransparentRecyclerViewAndroidColorTransparent = ViewDataBinding.getColorFromResource(this.recyclerView, 2131099765);

            // addItemDecoration appends, so each run of this block, meaning each invalidateAll,
            // places one more SpacingItemDecoration on the list.
            recyclerViewR1.addItemDecoration(new SpacingItemDecoration(
            recyclerViewAndroidDimenDefaultMarginRecyclerViewAndroidDimenDefaultMargin, mboundView0RecyclerViewAndroidDimenNavigationHeight160mboundView0DimenNavigationHeightRecyclerViewDimenNavigationHeightRecyclerViewDimenNavigationHeight, recyclerViewAndroidColorTransparentRecyclerViewAndroidColorTransparent
            ));
            MiscUtilsKt.setAppBarExtraView(this.mboundView1, true);
    }
    // Both includes are executed on every pass, after this binding's own writes, even when
    // dirtyFlags was zero.
    executeBindingsOn(this.uiState);
    executeBindingsOn(this.content);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.uiState.setLifecycleOwner(lifecycleOwner);
    this.content.setLifecycleOwner(lifecycleOwner);
  }
}
