/*
 * Concrete binding whose constructor maps the view tree into a nine-slot array and casts the slots
 * to the parent's types: one LdsBeltaTor, six AppCompatImageView and one included
 * loading-indicator binding. The constructor then registers the included binding, clears the root
 * tag and marks everything dirty. Dirty state lives in mDirtyFlags, guarded by this binding's
 * monitor. invalidateAll and onFieldChange set bits, hasPendingBindings reads them together with
 * the included binding's state, and executeBindings clears them. executeBindings updates no views
 * of its own and only forwards to the included binding.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

@SuppressWarnings("unchecked")
public final class BeltaTorBinding extends AbstractBeltaTorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
      // Slot 0, the root layout, contains one include, and mapBindings places that include's
      // binding in slot 1.
      sIncludes = new ViewDataBinding.IncludedLayouts(9);
      sIncludes.setIncludes(0, 
            new String[] {"component_loading_indicator"},
            new int[] {1},
            new int[] {com.lorvarix.comics.R.layout.component_loading_indicator});
      // Ids map to slots 2 to 8, the same indices the private constructor casts. Adding a view
      // means updating this table, those casts and the slot count of 9 together.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.lorvarix.comics.R.id.appbar_common_title, 2);
      sViewsWithIds.put(com.lorvarix.comics.R.id.appbar_common_home, 3);
      sViewsWithIds.put(com.lorvarix.comics.R.id.appbar_common_search, 4);
      sViewsWithIds.put(com.lorvarix.comics.R.id.appbar_common_share, 5);
      sViewsWithIds.put(com.lorvarix.comics.R.id.appbar_common_bookmark, 6);
      sViewsWithIds.put(com.lorvarix.comics.R.id.appbar_common_checkout, 7);
      sViewsWithIds.put(com.lorvarix.comics.R.id.home_logo, 8);
  }

  public BeltaTorBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BeltaTorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
        , (LdsBeltaTor) bindings[2]
        , (SelectionStateBinding) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        );
      // Registers the included binding as a child, so its changes reach this binding and rebinding
      // covers it.
      setContainedBinding(this.loadingIndicator);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      // Replaces the all-ones starting value of mDirtyFlags with 0x2, and also invalidates the
      // included binding and schedules the first rebind.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingIndicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports true for every id.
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
    // Only local field 0, the included loading indicator, is handled. Within it, only fieldId 0
    // sets flag 0x1 and returns true; any other combination returns false.
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
              return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included binding runs, so a change that arrives during that
      // run leaves its bit set for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(loadingIndicator);
  }
  // dirty flag
  public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
        flag 0 (0x1L): loadingIndicator
        flag 1 (0x2L): null
    flag mapping end*/
}
