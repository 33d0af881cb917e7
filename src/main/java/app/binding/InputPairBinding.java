/*
 * Abstract binding for a form with two text inputs, each paired with its TextInputLayout, and no
 * bindable variables. Both static inflate overloads return the concrete binding created for the
 * layout by the default data-binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputPairBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText firstInput;
  @NonNull
  public final TextInputEditText secondInput;
  @NonNull
  public final TextInputLayout firstLayout;
  @NonNull
  public final TextInputLayout secondLayout;

  public InputPairBinding(DataBindingComponent bindingComponent,
      View root, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputLayout firstLayout, TextInputLayout secondLayout) {
    // Zero observable fields, so no listener slots are reserved.
    super((Object) bindingComponent, root, 0);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  public static final int DEFAULT_FLAGS = 0;

  /** Inflates layout change_password_activity. */
  @NonNull
  public static InputPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<InputPairBinding>inflateInternal(inflater, 2131558487, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached; the caller must place it.
    return ViewDataBinding.<InputPairBinding>inflateInternal(inflater, 2131558487, null, false, DataBindingUtil.getDefaultComponent());
  }
}
