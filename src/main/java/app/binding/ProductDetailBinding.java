/*
 * Finds 29 views of an inflated layout by id and hands nineteen of them, cast to their widget
 * types, to EpisodePurchaseBinding. After that the binding holds no expressions and only tracks,
 * through mDirtyFlags, whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class ProductDetailBinding extends EpisodePurchaseBinding {

  /**
   * The slot numbers here must match the casts in the private constructor. Slots 27 to 29 use
   * named ids, while the rest use raw values.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362477, 1);
    sViewsWithIds.put(2131362476, 2);
    sViewsWithIds.put(2131362431, 3);
    sViewsWithIds.put(2131362427, 4);
    sViewsWithIds.put(2131362430, 5);
    sViewsWithIds.put(2131362429, 6);
    sViewsWithIds.put(2131362426, 7);
    sViewsWithIds.put(2131362428, 8);
    sViewsWithIds.put(2131362425, 9);
    sViewsWithIds.put(2131362424, 10);
    sViewsWithIds.put(2131362423, 11);
    sViewsWithIds.put(2131362413, 12);
    sViewsWithIds.put(2131362419, 13);
    sViewsWithIds.put(2131362422, 14);
    sViewsWithIds.put(2131362420, 15);
    sViewsWithIds.put(2131362421, 16);
    sViewsWithIds.put(2131362418, 17);
    sViewsWithIds.put(2131362415, 18);
    sViewsWithIds.put(2131362414, 19);
    sViewsWithIds.put(2131362412, 20);
    sViewsWithIds.put(2131362411, 21);
    sViewsWithIds.put(2131362417, 22);
    sViewsWithIds.put(2131362416, 23);
    sViewsWithIds.put(2131362409, 24);
    sViewsWithIds.put(2131362408, 25);
    sViewsWithIds.put(2131362410, 26);
    sViewsWithIds.put(com.lorvarix.comics.R.id.message_text, 27);
    sViewsWithIds.put(com.lorvarix.comics.R.id.payment_view, 28);
    sViewsWithIds.put(com.lorvarix.comics.R.id.payment_info_view, 29);
  }
  /**
   * This initializer runs right after the super call, so the constructor body starts with all bits
   * set until invalidateAll overwrites them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ProductDetailBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // 30 slots are the root plus the 29 mapped ids.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }
  private ProductDetailBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
    // Slots 3, 5, 11, 12, 13, 15, 19, 20, 21 and 24 are looked up but not passed on. The argument
    // order follows EpisodePurchaseBinding's constructor, not slot order, so swapping two
    // arguments of the same type would still compile but bind the wrong views.
    super(bindingComponent, root, (MaterialButton) bindings[25], (CircularProgressIndicator) bindings[26], (View) bindings[18], (MaterialTextView) bindings[23], (MaterialTextView) bindings[22], (MaterialTextView) bindings[17], (MaterialTextView) bindings[16], (AppCompatImageView) bindings[14], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[9], (MaterialTextView) bindings[7], (ConstraintLayout) bindings[4], (MaterialTextView) bindings[8], (MaterialTextView) bindings[6], (ScrollView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[27], (View) bindings[28], (View) bindings[29]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses. requestRebind schedules executeBindings rather
        // than running it.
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
   * Any variable id is accepted and ignored, and true is returned regardless.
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

  /**
   * There are no expressions to evaluate, so executing only clears the pending flag.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
