/*
 * Concrete toolbar binding with no variables: its base holds the toolbar's views, and its own
 * methods keep a single dirty flag so invalidateAll schedules a pass and executeBindings clears it
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

import com.google.android.material.textview.MaterialTextView;

public final class ToolbarBinding2 extends ToolbarBindingBase {

  /**
   * Maps the toolbar views' ids to binding slots 1 to 8.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbarTitle, 1);
    VIEW_IDS.put(R.id.toolbarView, 2);
    VIEW_IDS.put(R.id.toolbarTitleContainerView, 3);
    VIEW_IDS.put(R.id.searchFilterControl, 4);
    VIEW_IDS.put(R.id.searchView, 5);
    VIEW_IDS.put(R.id.searchClearControl, 6);
    VIEW_IDS.put(R.id.closeButtonView, 7);
    VIEW_IDS.put(R.id.clearButtonView, 8);
  }

  /**
   * Starts at 0, so hasPendingBindings reports false until invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  public ToolbarBinding2(DataBindingComponent bindingComponent, View root,
      AppCompatImageView closeIcon, MaterialTextView toolbarTitle,
      ConstraintLayout toolbarView, ConstraintLayout toolbarTitleContainerView,
      LinearLayout searchView, LinearLayout searchFilterControl,
      LinearLayout searchClearControl, LinearLayout clearButtonView, LinearLayout closeButtonView) {
    // All view references are kept by the base class.
    super(bindingComponent, root, closeIcon, toolbarTitle, toolbarView,
        toolbarTitleContainerView, searchView, searchFilterControl,
        searchClearControl, clearButtonView, closeButtonView);
  }

  @Override public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  /**
   * Setting the flag to 1 makes hasPendingBindings true until the next executeBindings clears it.
   */
  @Override public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered here, so a change never requests a rebind.
   */
  @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
