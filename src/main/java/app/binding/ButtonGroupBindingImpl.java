/*
 * Maps the views of a layout into ActionBinding and keeps a one-bit pending flag. The private
 * constructor asks mapBindings for seven slots: slot 0 is the root and viewIds places six ids in
 * slots 1 to 6. It then hands four of those views to the superclass, clears the root tag and calls
 * invalidateAll. There are no variables or observed fields, so a binding pass only resets the
 * flag.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonGroupBindingImpl extends ActionBinding
{
  /**
   * 0 when nothing is pending and 1 after invalidateAll; nothing else in this class sets a bit.
   */
  public long dirtyFlags;

  /**
   * Maps each view id to its slot in the array that mapBindings returns.
   */
  public static final SparseIntArray viewIds;
  static
  {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.button_group_clayout_btn_action, 1);
    viewIds.put(R.id.button_group_icon_capsule      , 2);
    viewIds.put(R.id.button_group_iview_tag_icon    , 3);
    viewIds.put(R.id.button_group_txt_btn_action    , 4);
    viewIds.put(R.id.button_group_txt_tag_label     , 5);
    viewIds.put(R.id.button_group_view_divider      , 6);
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // There are no expressions to evaluate, so a pass only clears the pending flag.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True only between an invalidateAll and the next executeBindings.
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
        // Marks a pass as pending, and requestRebind then asks the framework to run it.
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
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(
    int    id,
    Object value)
  {
    // Holds no variables; the value is ignored and true is returned for any id.
    return true;
  }

  public ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // Seven slots are needed: one for the root plus the six ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private ButtonGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots 4, 5, 3 and 2 are cast to the types in the public constructor's parameter order; a
    // view of another type at a slot would fail the cast.
    this(bindingComponent, root, (MaterialButton) bindings[4], (MaterialTextView) bindings[5],
        (AppCompatImageView) bindings[3], (MaterialTextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // setRootTag ties the root to this binding once mapping is done, and invalidateAll schedules
    // the first pass.
    setRootTag(root);
    invalidateAll();
  }

  public ButtonGroupBindingImpl(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    MaterialButton       $viewButton              ,
    MaterialTextView     $viewText                ,
    AppCompatImageView   $viewIview               ,
    MaterialTextView     $viewNewInfo             )
  {
    // Forwards the four views unchanged, in the parameter order of ActionBinding.
    super(bindingComponentComponent, root
    , $viewButton, $viewText, $viewIview, $viewNewInfo
    );
  }
}
