/*
 * Binding for a screen whose root ConstraintLayout holds one MaterialButton and no variables.
 * mapBindings fills a two-slot array, with the root in slot 0 and the button in slot 1 through the
 * single id mapping. The button goes to the base class, and invalidateAll leaves one dirty bit
 * that executeBindings clears.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding extends ButtonBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131363017, 1);
   }

   public MaterialButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button) {
      super(bindingComponent, root, button);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports success for any id without storing a value.
      return true;
   }

    /**
     * Finds the views of layout home_customer_support_fragment by their tags and ids, then binds them.
     */
    public MaterialButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MaterialButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public three-argument constructor, so both construction paths set the
        // button the same way before the root's tag is cleared.
        this(bindingComponent, root, (MaterialButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
