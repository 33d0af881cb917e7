/*
 * Maps ten views of a switch-row layout by id and hands six of them, cast to their widget types,
 * to SwitchSettingBaseBinding. The layout binds no expressions, so the remaining logic only marks
 * and clears a pending-rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class SwitchSettingBinding extends SwitchSettingBaseBinding {

  /**
   * The slot numbers here must agree with the casts in the private constructor. Slot 0, the root,
   * is not listed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364527, 1);
    sViewsWithIds.put(2131364522, 2);
    sViewsWithIds.put(2131364525, 3);
    sViewsWithIds.put(2131364524, 4);
    sViewsWithIds.put(2131364523, 5);
    sViewsWithIds.put(2131364518, 6);
    sViewsWithIds.put(2131364521, 7);
    sViewsWithIds.put(2131364520, 8);
    sViewsWithIds.put(2131364519, 9);
    sViewsWithIds.put(2131364526, 10);
  }

  public long mDirtyFlags = -1L;

  public SwitchSettingBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // 11 slots: the root plus the ten mapped ids.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private SwitchSettingBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // The container field is bindings[9], not the root. Slots 1, 2, 6 and 7 are located but not
    // kept.
    super(bindingComponent, root, (View) bindings[9], (SwitchMaterial) bindings[8], (View) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (View) bindings[10]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. requestRebind schedules executeBindings to run later.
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

  /**
   * The layout has no variables, so every id is accepted and ignored.
   */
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
    // Only clears the flag, since the layout has no expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
