/*
 * Concrete form binding with no variables and no observed data: the public constructor finds nine
 * views with mapBindings, hands five of them to the base class, clears the root's tag and
 * invalidates. Its only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public final class LoginFormBinding2 extends LoginFormBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with all bits set, so hasPendingBindings is true from construction; the constructor's
    * invalidateAll then narrows the value to 1.
    */
   public long dirtyFlags = -1L;

   static {
      // The ids map to slots 1 to 8; slot 0 holds the root ConstraintLayout.
      sViewsWithIds.put(2131364641, 1);
      sViewsWithIds.put(2131364635, 2);
      sViewsWithIds.put(2131364642, 3);
      sViewsWithIds.put(2131364638, 4);
      sViewsWithIds.put(2131364637, 5);
      sViewsWithIds.put(2131364644, 6);
      sViewsWithIds.put(2131364639, 7);
      sViewsWithIds.put(2131364640, 8);
   }

   public LoginFormBinding2(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private LoginFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots go to the base constructor in its parameter order (5, 4, 7, 8, 6), so any
      // renumbering in sViewsWithIds must be mirrored here.
      super(bindingComponent, root, (MaterialTextView) bindings[5], (TextInputEditText) bindings[4], (LdsButton) bindings[7], (CircularProgressIndicator) bindings[8], (MaterialButton) bindings[6]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
      // Returns true for any id while storing nothing.
      return true;
   }
}
