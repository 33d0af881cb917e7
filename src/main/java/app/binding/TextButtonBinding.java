/*
 * Binds a layout of a message text and two buttons, where the only expression puts the title
 * variable into the message view. setTitle stores the title, marks bit 0x1 and schedules a rebind,
 * while invalidateAll marks 0x2. executeBindings copies and clears the bits and writes the text
 * when either bit is set.
 */
package app.binding;

import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TextButtonBinding extends ButtonsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is not in this map, so mapBindings must find that view by its binding tag.
    sViewsWithIds.put(2131363464, 2);
    sViewsWithIds.put(2131363462, 3);
    sViewsWithIds.put(2131363461, 4);
  }

  public TextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull MaterialButton confirm, @NonNull MaterialButton cancel,
      @NonNull MaterialTextView message) {
    super(bindingComponent, root, confirm, cancel, message);
  }
  public long mDirtyFlags;
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (3 == variableId) {
      // The cast throws ClassCastException when a non-String value is passed under id 3.
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.mTitle;

    // Example: after construction the bits are 0x2, so the first pass writes the current title,
    // which is null unless setTitle has run. A later setTitle leaves 0x1 set, and the text is
    // written again.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.messageView, title);
    }
  }

    /**
     * Finds the views of layout membership_settings_restart_dialog by their tags and ids, then binds them.
     */
    public TextButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the message view and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is confirm and slot 3 is cancel; slot 2 is located but not kept.
        this(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (MaterialTextView) bindings[1]);
        // mDirtyFlags has no initializer. It is set to all ones here, then to 0x2 by
        // invalidateAll.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
