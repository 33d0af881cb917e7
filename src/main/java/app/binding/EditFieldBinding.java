/*
 * Abstract binding for a screen with one text input and its surrounding layout, plus static
 * inflate helpers that build the concrete binding through the library's default component.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFieldBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText inputEdit;
  @NonNull
  public final TextInputLayout inputLayout;

  public EditFieldBinding(DataBindingComponent bindingComponent,
      View root, TextInputEditText inputEdit, TextInputLayout inputLayout) {
    // Zero observable field slots, since this binding has no variables to watch.
    super((Object) bindingComponent, root, 0);
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  public static final int DEFAULT_FLAGS = 0;

    /** Inflates layout register_password_activity. */
    public static EditFieldBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<EditFieldBinding>inflateInternal(inflater, 2131558981, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EditFieldBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // must add the returned root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<EditFieldBinding>inflateInternal(inflater, 2131558981, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
