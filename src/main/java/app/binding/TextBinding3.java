/*
 * Binds a header layout of a container, an icon and a text view, with no variables or observed
 * fields. The view-mapping constructor resolves four slots and requests a bind that only clears
 * dirtyFlags.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class TextBinding3 extends ItemHeaderBinding3 {
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.lorvarix.comics.R.id.containerHeader, 1);
    VIEW_IDS.put(com.lorvarix.comics.R.id.iconHeader, 2);
    VIEW_IDS.put(com.lorvarix.comics.R.id.textHeader, 3);
  }

  public TextBinding3(DataBindingComponent bindingComponent, View root
      , View containerHeader, AppCompatImageView iconHeader
      , MaterialTextView textHeader) {
    super(bindingComponent, root, containerHeader, iconHeader, textHeader);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit; executeBindings clears it without touching any view, so a pass only
        // ends the pending state.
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
      // Every id is reported as set though nothing is stored, since no variables are kept.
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
     * Finds the views of layout books_home_publisher_banner_item by their tags and ids, then binds them.
     */
    public TextBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three ids at 1 to 3, with no included layouts, hence
        // the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by VIEW_IDS position: containerHeader gets slot 3 (id textHeader),
        // iconHeader slot 1 (id containerHeader) and textHeader slot 2 (id iconHeader); the root
        // in slot 0 is cast to ConstraintLayout.
        this(bindingComponent, root, (View) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
