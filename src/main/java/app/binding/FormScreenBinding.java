/*
 * Abstract binding for a layout holding a submit button, email and name inputs, message and helper
 * texts, a radio group, an app bar and a nested loading binding, all kept as final fields set once
 * in the constructor. It declares no variables, and the static inflate builds the concrete
 * subclass with the default DataBindingComponent.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormScreenBinding extends ViewDataBinding {

    public FormScreenBinding(DataBindingComponent _bindingComponent, View _root,
                             MaterialButton submitButton,
                             TextInputEditText emailInput, TextInputLayout emailLayout,
                             MaterialTextView messageText, SelectionStateBinding loadingBinding,
                             RadioGroup optionGroup, TextInputEditText nameInput,
                             MaterialTextView helperText, AppBarLayout appBar) {
        // One local observable slot is reserved for a subclass to register at id 0.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.messageText = messageText;
        // A child binding rather than a view; reach its views through its own fields.
        this.loadingBinding = loadingBinding;
        this.optionGroup = optionGroup;
        this.nameInput = nameInput;
        this.helperText = helperText;
        this.appBar = appBar;
    }
    public final MaterialButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final MaterialTextView messageText;
    public final SelectionStateBinding loadingBinding;
    public final RadioGroup optionGroup;
    public final TextInputEditText nameInput;
    public final MaterialTextView helperText;
    public final AppBarLayout appBar;

    /** Inflates layout delete_account_activity. */
    public static FormScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters; the binding is returned either way.
        return androidx.databinding.ViewDataBinding.<FormScreenBinding>inflateInternal(inflater, 2131558578, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
