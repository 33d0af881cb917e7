/*
 * Maps a three-slot layout into HeaderBinding4: slot 0 is the root LinearLayout, and viewIds
 * places two ids in slots 1 and 2. Those three views go to the superclass, after which the root
 * tag is cleared and a pass is scheduled. Nothing is observed and no variable is held, so binding
 * passes only clear a pending flag.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class IconTextBindingImpl extends HeaderBinding4
{
  /**
   * 1 after invalidateAll, 0 after executeBindings; no other value is set.
   */
  public long dirtyFlags;

  /**
   * The two ids fill slots 1 and 2 of the mapped array.
   */
  public static final SparseIntArray viewIds;
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.icon_text_flayout_icon_group  , 1);
    viewIds.put(R.id.icon_text_txt_title_selected_3, 2);
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions exist, so a pass only clears the flag.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
        dirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean onFieldChange(
    int          $fieldId,
    Object       $field  ,
    int          $flags  )
  {
    // No observable field is registered, so nothing is ever reported as changed.
    return false;
  }

  @Override
  public boolean setVariable(
    int    id,
    Object value)
  {
    // The value is ignored and true is returned for any id.
    return true;
  }

  public IconTextBindingImpl(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    AppCompatImageView   $viewIviewTitleXbutton   ,
    LinearLayout         $viewLayoutTitle         ,
    MaterialTextView     $viewTxtTitle            )
  {
    // Forwards the image, the layout and the text view in HeaderBinding4's parameter order.
    super(bindingComponentComponent, root
    , $viewIviewTitleXbutton, $viewLayoutTitle, $viewTxtTitle
    );
  }

    /**
     * Finds the views of layout home_order_explore_item by their tags and ids, then binds them.
     */
    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is also passed as the layout argument; slots 1 and 2
        // supply the image and the text view.
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (MaterialTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the root to this binding after its tag is cleared; invalidateAll schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }
}
