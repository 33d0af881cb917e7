/*
 * Abstract binding for an input screen with a MaterialButton, a TextInputLayout and its edit text,
 * and an included SelectionStateBinding panel. It declares no inflate method, so instances come
 * only from a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    // Assigned in the static block, so it is not a compile-time constant.
    public static final int CLASS_INIT;

    public final MaterialButton button;
    public final SelectionStateBinding inputPanel;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;

    public TextInputBinding(DataBindingComponent bindingComponent, View root,
            MaterialButton button,
            SelectionStateBinding inputPanel,
            TextInputEditText textInput,
            TextInputLayout textInputLayout) {
        // One local field is reserved, matching the single included binding held here.
        super((Object) bindingComponent, root, 1);
        this.button = button;
        this.inputPanel = inputPanel;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
    }

    static {
        CLASS_INIT = 0;
    }
}
