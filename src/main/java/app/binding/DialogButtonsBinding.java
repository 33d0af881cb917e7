/*
 * Abstract binding exposing a confirm and a cancel button as final fields, plus a
 * NotificationViewModel2 reference whose setter subclasses must implement.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.notification.agreement.NotificationViewModel2;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public DialogButtonsBinding(DataBindingComponent _bindingComponent, View _root,
                                MaterialButton confirmButton, MaterialButton cancelButton) {
        // Reserves one local observable slot, id 0, for a subclass to register a watched value.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    /**
     * Public and starts null; this class never assigns it.
     */
    public NotificationViewModel2 mViewModel;

    public abstract void setViewModel(NotificationViewModel2 viewModel);
}
