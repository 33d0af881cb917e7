/*
 * Concrete binding with no variables and no observed fields: its only state is a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears, so hasPendingBindings reports true exactly
 * between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding3 extends CardImageBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Maps a single view id to slot 1 of the bindings array.
      sViewsWithIds.put(2131364225, 1);
   }

   public CardImageBinding3(DataBindingComponent bindingComponent, View root, AppCompatImageView image, MaterialCardView card) {
      super(bindingComponent, root, image, card);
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
      // Returns true for any variable id and stores nothing, since this binding has no variable
      // fields to set.
      return true;
   }
}
