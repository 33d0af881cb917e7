/*
 * Binding for a dialog-style layout with no variables: the public two-argument constructor locates
 * nine views with mapBindings, and the private constructor casts them into the base class's fields
 * and clears the root's tag. It then calls invalidateAll, which sets the single dirty bit so that
 * the next executeBindings simply clears it.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogBinding extends AgreementInfo {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Each entry maps a view id to its slot in the nine-element bindings array; the private
      // constructor reads slots 1 to 8 by these numbers, so moving a slot here means changing the
      // matching cast below.
      sViewsWithIds.put(2131361967, 1);
      sViewsWithIds.put(2131361963, 2);
      sViewsWithIds.put(2131361969, 3);
      sViewsWithIds.put(2131361966, 4);
      sViewsWithIds.put(2131361968, 5);
      sViewsWithIds.put(2131361962, 6);
      sViewsWithIds.put(2131361965, 7);
      sViewsWithIds.put(2131361964, 8);
   }

   public DialogBinding(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView image, MaterialButton button, MaterialButton button1, MaterialTextView text, AppCompatImageView image1, MaterialTextView text1, MaterialTextView text2) {
      super(bindingComponent, root, divider, image, button, button1, text, image1, text1, text2);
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
      // Accepts every variable id and ignores the value, because nothing here is bound to a
      // variable.
      return true;
   }

    /**
     * Finds the views of layout artist_comics_item by their tags and ids, then binds them.
     */
    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, whose tag is cleared next; the other slots go to
        // the base constructor in its parameter order, not in slot order, for example slot 6 is
        // passed first as the divider and slot 1 as image1.
        this(bindingComponent, root, (View) bindings[6], (AppCompatImageView) bindings[2], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialTextView) bindings[4], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
