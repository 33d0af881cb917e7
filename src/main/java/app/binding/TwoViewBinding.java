/*
 * Binding for a ConstraintLayout layout with no variables, no observed fields and nothing to
 * write, so executeBindings only clears the dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public final class TwoViewBinding extends ConstraintLayoutBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  /**
   * The field starts at zero because this constructor does not call invalidateAll. invalidateAll
   * sets 0x1, which keeps hasPendingBindings true until the next executeBindings.
   */
  public long dirtyFlags;

  static {
    // This maps the guide and header ids to slots 1 and 2. This constructor takes the root
    // ConstraintLayout directly and does not use the map itself.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.map_guide, 1);
    viewIds.put(R.id.map_header, 2);
  }

  public TwoViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout mapRoot) {
    super(bindingComponent, root, mapRoot
        );
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
