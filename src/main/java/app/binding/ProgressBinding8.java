/*
 * Binds a layout with a label and a linear progress indicator found by id, with no variables or
 * observed fields. The view-mapping constructor also clears the root tag and requests a bind,
 * which only resets dirtyFlags.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class ProgressBinding8 extends ProgressBinding7 {
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts at 0 and becomes 0x1 in invalidateAll; any non-zero value makes hasPendingBindings
   * report work.
   */
  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.lorvarix.comics.R.id.progressLabel, 1);
    VIEW_IDS.put(com.lorvarix.comics.R.id.progressBar, 2);
  }

  public ProgressBinding8(DataBindingComponent bindingComponent, View root
      , MaterialTextView progressLabel, LinearProgressIndicator progressBar) {
    super(bindingComponent, root, progressLabel, progressBar);
  }

  public ProgressBinding8(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0 and the two ids at 1 and 2, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ProgressBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialTextView) bindings[1], (LinearProgressIndicator) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any variable id is reported as set, though nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
