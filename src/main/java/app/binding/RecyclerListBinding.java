/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView found by id, and passes both
 * to RecyclerBinding2. The layout has no expressions, so after construction the binding only
 * tracks a pending-rebind flag in mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding extends RecyclerBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364220, 1);
  }

  public RecyclerListBinding(@NonNull View root,
      @NonNull ConstraintLayout container,
      @NonNull DataBindingComponent bindingComponent, @NonNull RecyclerView recyclerView) {
    super(root, container, bindingComponent, recyclerView);
  }

  public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 is the root and slot 1 the recycler view from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself serves as the container, cast to ConstraintLayout. The cast fails if the
    // layout's root is of another type.
    this(root, (ConstraintLayout) bindings[0], bindingComponent, (RecyclerView) bindings[1]);
    // mDirtyFlags has no initializer, so it holds 0 until this line; invalidateAll then sets it to
    // 0x1.
    this.mDirtyFlags = -1;
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public long mDirtyFlags;
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // There is nothing to bind, so a pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
