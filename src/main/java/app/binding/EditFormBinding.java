/*
 * Declares the typed view fields of a form layout (container, text input, submit button and
 * message text) and inflates that layout, so callers reach the views without findViewById. The
 * constructor only stores the views it is handed. Locating them in the inflated tree is done by
 * the binding object that inflateInternal creates.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull public final ConstraintLayout container;

  @NonNull public final TextInputEditText inputField;

  @NonNull public final MaterialButton submitButton;

  @NonNull public final MaterialTextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public EditFormBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout container, TextInputEditText inputField, MaterialButton submitButton,
      MaterialTextView messageText) {
    // Zero local observable fields, so this base watches nothing for changes.
    super((Object) bindingComponent, root, 0);
    this.container = container;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }

    /** Inflates layout coupon_dialog_fragment. */
    public static EditFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding created for the inflated layout, cast to this type.
        // With attachToRoot true, the inflated root is also added to root.
        return androidx.databinding.ViewDataBinding.<EditFormBinding>inflateInternal(inflater, 2131558575, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
