/*
 * Abstract binding for a checkbox row that exposes the checkbox, its container and its label, plus
 * an Integer field mChecked. setChecked is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.checkbox.LdsCheckbox;

public abstract class CheckboxBinding extends ViewDataBinding {

    public final LdsCheckbox checkbox;
    public final LinearLayout container;
    public final MaterialTextView label;

    public Integer mChecked;

    public CheckboxBinding(DataBindingComponent bindingComponent, View root, LdsCheckbox checkbox, LinearLayout container, MaterialTextView checkboxLabel) {
        // The third argument reserves zero observable local fields, so no field registrations are
        // made for this layout.
        super((Object) bindingComponent, root, 0);
        this.checkbox = checkbox;
        this.container = container;
        // The checkboxLabel parameter is stored as label.
        this.label = checkboxLabel;
    }

    public abstract void setChecked(Integer checked);
}
