/*
 * Base binding for a layout with one MaterialButton and a click listener variable. The listener is
 * set through the abstract setter, and the static bind method attaches to a view that is already
 * inflated instead of inflating a new one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding2 extends ViewDataBinding
{
  public static final int NUM_INCLUDES;

  /**
   * Not final: subclasses store the listener here when setClickListener is called.
   */
  public View.OnClickListener clickListener;

  public final MaterialButton button;

  static
  {
    NUM_INCLUDES = 0;
  }

  public ButtonBinding2(
    DataBindingComponent bindingComponentComponent,
    View                 root                     ,
    MaterialButton       $viewButton              )
  {
    super((Object) bindingComponentComponent, root, 0);

    button        = $viewButton;
  }

  /**
   * Implemented by the concrete binding, which is expected to keep clickListener and schedule a
   * rebind.
   */
  public abstract void setClickListener(View.OnClickListener $viewOnClickListener);

  /** Binds a view inflated from layout billing_coin_info_dialog. */
  public static ButtonBinding2 bind(@NonNull View view) {
    // Uses the default component and casts the result to ButtonBinding2.
    return (ButtonBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558448);
  }
}
