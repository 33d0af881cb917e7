/*
 * Concrete binding for a card layout whose views are found only by id, with no included layouts.
 * The two-argument constructor maps the view tree into nine slots. The private constructor casts
 * those slots to the parent's view types, clears the root tag and marks the binding dirty.
 * invalidateAll sets mDirtyFlags and executeBindings clears it, both under this binding's monitor.
 * A rebind writes nothing to the views, so it only resets the flag.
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

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public final class ProfileCardBinding extends DetailBinding4 {

  /**
   * Ids map to slots 1 to 8, and slot 0 is the root, so mapBindings is called with a count of 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coin_count, 1);
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coin_icon, 2);
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coin_pass_count, 3);
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coin_pass_icon, 4);
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coin_pass_text, 5);
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coin_text, 6);
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coupon_count, 7);
      sViewsWithIds.put(com.lorvarix.comics.R.id.card_coupon_text, 8);
  }

  public ProfileCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      View contentView, AppCompatImageView firstIcon, ConstraintLayout mainNavigationUserTemplateDialogItemGenreContainer,
      MaterialTextView firstText, AppCompatImageView secondIcon, MaterialTextView secondText,
      MaterialTextView thirdText) {
      super(bindingComponent, root, contentView, firstIcon, mainNavigationUserTemplateDialogItemGenreContainer, firstText, secondIcon, secondText,
          thirdText);
  }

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
    // Always false, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;

    /**
     * Finds the views of layout main_navigation_user_template_dialog_item_genre by their tags and ids, then binds them.
     */
    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view mapBindings placed in that slot; otherwise a
        // ClassCastException is thrown here.
        this(bindingComponent, root, (View) bindings[8], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[1], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
