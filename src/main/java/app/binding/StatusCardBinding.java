/*
 * Binds a status card layout that has no variables or observables, so once built it never updates
 * a view. The constructor maps six slots (the root at 0 and five id-tagged views at 1 to 5),
 * passes three of them to the superclass and marks the binding dirty; executeBindings only clears
 * that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class StatusCardBinding extends CardBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362365, 1);
    sViewsWithIds.put(2131362368, 2);
    sViewsWithIds.put(2131362366, 3);
    sViewsWithIds.put(2131362369, 4);
    sViewsWithIds.put(2131362367, 5);
  }
  /**
   * Starts at -1, but invalidateAll in the constructor sets it to 1; executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1L;
  public StatusCardBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private StatusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (MaterialTextView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets the data binding library find this binding again from its view.
    setRootTag(root);
    invalidateAll();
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
