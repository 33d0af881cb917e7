/*
 * Holds the views of a form with a text input, a submit button, a message text view and a circular
 * progress indicator. Each is set once in the constructor for code that drives the screen. The
 * base observes nothing and leaves binding logic to a subclass.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public abstract class ProgressInputBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final CircularProgressIndicator progressIndicator;
    public final MaterialTextView messageView;
    public final TextInputEditText signUpVerificationInputEditText;
    public final LdsButton submitButton;

    public ProgressInputBinding(DataBindingComponent bindingComponent, View root
        , CircularProgressIndicator progressIndicator
        , MaterialTextView messageView
        , TextInputEditText signUpVerificationInputEditText
        , LdsButton submitButton
    ) {
        // Zero observer slots: no observable or LiveData is registered by this base.
        super((Object) bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
        this.messageView = messageView;
        this.signUpVerificationInputEditText = signUpVerificationInputEditText;
        this.submitButton = submitButton;
    }

  /** Inflates layout sign_up_verification_code_fragment. */
  @NonNull
  public static ProgressInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation uses the default DataBindingComponent; if the inflated layout's binding is not a
    // ProgressInputBinding, the cast implied by the type argument throws ClassCastException.
    return ViewDataBinding.<ProgressInputBinding>inflateInternal(inflater, 2131559057, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
