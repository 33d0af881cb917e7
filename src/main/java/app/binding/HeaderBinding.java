/*
 * Binds a header layout that has no variables, so no view is ever updated here and every binding
 * call only sets, reports or clears one dirty flag. invalidateAll marks the binding dirty and
 * schedules a rebind, hasPendingBindings reports that mark, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class HeaderBinding extends IconBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362553, 1);
    sViewsWithIds.put(2131362554, 2);
  }
  /**
   * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags;
  public HeaderBinding(@NonNull View root, View content, AppCompatImageView source,
      DataBindingComponent bindingComponent) {
    super(root, content, source, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Accepts any id and reports it as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
