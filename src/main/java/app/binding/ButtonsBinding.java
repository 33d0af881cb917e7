/*
 * Abstract binding that keeps references to two MaterialButtons and a MaterialTextView, plus a
 * title string that subclasses store and apply through setTitle.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public String mTitle;

    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final MaterialTextView messageView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonsBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton _confirmButton, MaterialButton _cancelButton, MaterialTextView _messageView) {
        // Zero observable local fields are passed to the superclass, so no field-change callbacks
        // are tracked by this base.
        super((Object) _bindingComponent, _root, 0);
        this.confirmButton= _confirmButton;
        this.cancelButton = _cancelButton;
        this.messageView  = _messageView;
    }

    public abstract void setTitle(String title);
}
