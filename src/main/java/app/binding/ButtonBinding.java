package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base class holding one button, for a layout with no observable fields.
 */
public abstract class ButtonBinding extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    public final MaterialButton button;

    public ButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        // The last argument is the count of local observable fields, 0 here.
        super((Object) bindingComponent, root, 0);
        this.button = button;
    }
}
