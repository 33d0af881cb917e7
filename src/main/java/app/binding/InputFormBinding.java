/*
 * Declares the binding for a form with two text fields, each inside its own TextInputLayout, and
 * inflates it through the data binding framework. A concrete subclass hands in the four views,
 * which are kept as final fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {

    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_VALUE;

    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final TextInputLayout primaryLayout;
    public final TextInputLayout secondaryLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View root
        , TextInputEditText primaryInput
        , TextInputEditText secondaryInput
        , TextInputLayout primaryLayout
        , TextInputLayout secondaryLayout
        ) {
        // The 0 tells ViewDataBinding that this layout has no observable field slots.
        super((Object) bindingComponent, root, 0);
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
    }

  /** Inflates layout change_email_activity. */
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout resource id with the default binding component; the framework creates the
    // concrete binding for that layout.
    return ViewDataBinding.<InputFormBinding>inflateInternal(inflater, 2131558486, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
