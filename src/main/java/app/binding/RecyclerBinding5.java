/*
 * Binds a layout with no variables or observed fields, mapping a container, a list, a toggle image
 * and two plain views into the base binding. Binding does nothing beyond clearing dirtyFlags, so
 * the views are only resolved and handed over.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public final class RecyclerBinding5 extends AbstractRecyclerBinding {
  public static final SparseIntArray VIEW_IDS;

  /**
   * Becomes 0x1 in invalidateAll and is cleared by executeBindings; nothing else changes it.
   */
  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.lorvarix.comics.R.id.monitoringContainer, 1);
    VIEW_IDS.put(com.lorvarix.comics.R.id.buttonPlay, 2);
    VIEW_IDS.put(com.lorvarix.comics.R.id.textCurrentTime, 3);
    VIEW_IDS.put(com.lorvarix.comics.R.id.textTotalTime, 4);
  }

  public RecyclerBinding5(DataBindingComponent bindingComponent, View root
      , ConstraintLayout container, RecyclerView list
      , AppCompatImageView toggle, View startView
      , View endView) {
    super(bindingComponent, root, container, list, toggle, startView, endView);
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

    /**
     * Finds the views of layout tag_search_selection_group by their tags and ids, then binds them.
     */
    public RecyclerBinding5(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private RecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by VIEW_IDS position: list takes slot 2 (id buttonPlay), toggle slot 1
        // (monitoringContainer), startView slot 4 (textTotalTime), endView slot 3
        // (textCurrentTime), and container is the root in slot 0.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatImageView) bindings[1], (View) bindings[4], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
