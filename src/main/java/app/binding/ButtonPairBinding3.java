/*
 * Abstract base binding that keeps a layout's left and right buttons as final fields and offers a
 * static inflate; ButtonGroupBinding is the concrete form shown here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding3 extends ViewDataBinding {

    public ButtonPairBinding3(DataBindingComponent _bindingComponent, View _root,
                              MaterialButton leftButton, MaterialButton rightButton) {
        // Zero local observable slots: nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    /** Inflates layout comic_episodes_header_rental_dialog_fragment. */
    public static ButtonPairBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent and returns whichever binding subclass
        // the library maps to that layout resource.
        return androidx.databinding.ViewDataBinding.<ButtonPairBinding3>inflateInternal(inflater, 2131558560, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
