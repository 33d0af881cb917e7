/*
 * Abstract binding for a sign-up email form that exposes its title, email input, submit button,
 * progress indicator and action button. Its static inflate inflates a layout resource through the
 * library with the default component, using the caller's parent and attach choice, and returns the
 * generated binding as this type. No observable fields are tracked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public abstract class LoginFormBinding extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    public final MaterialButton actionButton;
    public final TextInputEditText signUpEmailInputEditText;
    public final CircularProgressIndicator progress;
    public final LdsButton submitButton;
    public final MaterialTextView title;

    public LoginFormBinding(DataBindingComponent bindingComponent, View rootView, MaterialTextView title, TextInputEditText signUpEmailInputEditText, LdsButton submitButton, CircularProgressIndicator progress, MaterialButton actionButton) {
        // Zero observable fields, so the library never watches data for this layout.
        super((Object) bindingComponent, rootView, 0);
        this.title = title;
        this.signUpEmailInputEditText = signUpEmailInputEditText;
        this.submitButton = submitButton;
        this.progress = progress;
        this.actionButton = actionButton;
    }

  /** Inflates layout sign_up_email_fragment. */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<LoginFormBinding>inflateInternal(inflater, 2131559054, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
