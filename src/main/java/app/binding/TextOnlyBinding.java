/*
 * Binding for a layout with only a title text view; it has no variables and no observed fields, so
 * executeBindings only clears the dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextOnlyBinding extends TitleOnlyBinding {
  /**
   * The field starts at zero because this constructor does not call invalidateAll. invalidateAll
   * sets 0x1, and that bit keeps hasPendingBindings true until the next executeBindings.
   */
  public long dirtyFlags;

  public TextOnlyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull MaterialTextView title) {
    super(bindingComponent, root, title
        );
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
