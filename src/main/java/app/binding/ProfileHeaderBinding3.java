/*
 * Binds a row with a container, an image, a label and a badge text, none of them driven by bound
 * expressions. Building from a root view scans five slots using VIEW_IDS and passes the four views
 * to the base class. It then clears the root's tag, tags the root and calls invalidateAll. After
 * that, dirtyFlags holds 0x1 until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ProfileHeaderBinding3 extends TitleRowBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131363707, 1);
    VIEW_IDS.put(2131363716, 2);
    VIEW_IDS.put(2131363711, 3);
    VIEW_IDS.put(2131363721, 4);
  }

  public ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, ConstraintLayout paymentMethodContainerAction, AppCompatImageView paymentMethodImage,
      MaterialTextView paymentMethodLabel, MaterialTextView paymentMethodNewBadge) {
    super(bindingComponent, root, paymentMethodContainerAction, paymentMethodImage, paymentMethodLabel, paymentMethodNewBadge);
  }

  public long dirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    /**
     * Finds the views of layout payment_method_item by their tags and ids, then binds them.
     */
    public ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is the container, slot 3 the image, slot
        // 2 the label and slot 4 the badge, which are the slots VIEW_IDS assigns to those ids.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first rebind pass runs.
        invalidateAll();
    }
}
