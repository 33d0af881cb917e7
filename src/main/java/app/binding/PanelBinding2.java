/*
 * Holds one content view for a layout with no bound expressions, plus VIEW_IDS, which maps four
 * view ids to slots 1 through 4. invalidateAll sets dirtyFlags to 0x1, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PanelBinding2 extends ContentViewBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131364447, 1);
    VIEW_IDS.put(2131364444, 2);
    VIEW_IDS.put(2131364446, 3);
    VIEW_IDS.put(2131364445, 4);
  }

  public PanelBinding2(DataBindingComponent bindingComponent, View root, View contentView) {
    super(bindingComponent, root, contentView);
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing; every call reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
}
