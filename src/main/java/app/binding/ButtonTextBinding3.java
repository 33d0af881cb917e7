/*
 * Abstract binding that holds an action MaterialButton and a title MaterialTextView in final
 * fields set by the constructor. It observes nothing, because the super call passes zero local
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBinding3 extends ViewDataBinding {
    public static final int STATIC_INIT_FLAG;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;

    static {
        STATIC_INIT_FLAG = 0;
    }

    public ButtonTextBinding3(DataBindingComponent component, View view, MaterialButton actionButton, MaterialTextView titleText) {
        super((Object) component, view, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
