/*
 * Binds a layout of selectable rows whose views carry no expressions. The constructors find each
 * view by id and hand the row blocks and check icons to HomeFragmentBinding. After that, the
 * binding only tracks whether a rebind is pending. mDirtyFlags is its one piece of state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageGridBinding extends HomeFragmentBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * slots run 1 to 17 and the array needs 18 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364152, 1);
    sViewsWithIds.put(2131364154, 2);
    sViewsWithIds.put(2131364153, 3);
    sViewsWithIds.put(2131364155, 4);
    sViewsWithIds.put(2131364157, 5);
    sViewsWithIds.put(2131364156, 6);
    sViewsWithIds.put(2131364158, 7);
    sViewsWithIds.put(2131364159, 8);
    sViewsWithIds.put(2131364164, 9);
    sViewsWithIds.put(2131364163, 10);
    sViewsWithIds.put(2131364165, 11);
    sViewsWithIds.put(2131364161, 12);
    sViewsWithIds.put(2131364160, 13);
    sViewsWithIds.put(2131364162, 14);
    sViewsWithIds.put(2131364167, 15);
    sViewsWithIds.put(2131364166, 16);
    sViewsWithIds.put(2131364168, 17);
  }

  public long mDirtyFlags;

  /**
   * Maps layout rentals_preference_fragment, every view by id: each row is its block (the pick), its label (no field)
   * and its check icon, in slots 1-3 all, 4-6 hidden, 9-11 rental expiry, 12-14 rented-at, 15-17 title; slots 7/8 are
   * the divider and the order title (no fields).
   */
  public ImageGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 5, 7, 8, 10, 13 and 16 are located but not kept. Each kept slot is cast to the
    // widget class it must be, so a layout whose view at that id has another type throws
    // ClassCastException here.
    this(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[1],
        (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[4],
        (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[12],
        (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[9],
        (AppCompatImageView) bindings[17], (ConstraintLayout) bindings[15]);
    // All bits are set until invalidateAll below replaces them with 0x1. Either way,
    // hasPendingBindings reports true until the first executeBindings.
    this.mDirtyFlags = -1L;
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, which lets DataBindingUtil.getBinding return it later.
    setRootTag(root);
    invalidateAll();
  }

  public ImageGridBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull AppCompatImageView iconFourth, @NonNull ConstraintLayout pickFourth,
      @NonNull AppCompatImageView iconFirst, @NonNull ConstraintLayout pickFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull ConstraintLayout pickSecond,
      @NonNull AppCompatImageView iconFifth, @NonNull ConstraintLayout pickSix,
      @NonNull AppCompatImageView iconThird, @NonNull ConstraintLayout pickThird) {
    super(bindingComponent, root, iconFourth, pickFourth, iconFirst, pickFirst, iconSecond, pickSecond, iconFifth, pickSix, iconThird, pickThird);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 means that everything needs binding. requestRebind then schedules
        // executeBindings instead of running it immediately.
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
   * The layout has no variables, so any id is accepted, nothing is stored and true is returned.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


  /**
   * No observables are registered, so no change ever needs handling.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is bound from expressions, so a pass only clears the pending bit. hasPendingBindings
   * then returns false until the next invalidateAll.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
