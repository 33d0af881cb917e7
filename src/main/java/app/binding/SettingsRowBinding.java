/*
 * Abstract binding for a settings screen that exposes dividers, a title, subtitle, label and
 * value, a switch and a nested toolbar binding, tracking two observable fields. The
 * ProfileViewModel is held in a mutable field, and setModel is left abstract for the concrete
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.profile.ProfileViewModel;

public abstract class SettingsRowBinding extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    /**
     * Not final, so it can change after construction.
     */
    public ProfileViewModel model;
    public final View bottomDivider;
    public final MaterialTextView label;
    public final View middleDivider;
    public final View separator;
    public final MaterialTextView subtitle;
    public final SwitchMaterial toggle;
    public final MaterialTextView title;
    public final View topDivider;
    public final ToolbarBinding3 toolbarBinding;
    public final MaterialTextView value;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root, View topDivider, MaterialTextView title, MaterialTextView subtitle, View middleDivider, MaterialTextView label, MaterialTextView value, View separator, SwitchMaterial toggle, View bottomDivider, ToolbarBinding3 toolbar) {
        // Two observable fields are tracked for this layout.
        super((Object) bindingComponent, root, 2);
        this.topDivider = topDivider;
        this.title = title;
        this.subtitle = subtitle;
        this.middleDivider = middleDivider;
        this.label = label;
        this.value = value;
        this.separator = separator;
        this.toggle = toggle;
        this.bottomDivider = bottomDivider;
        // The toolbar parameter is stored as toolbarBinding, a nested binding rather than a view.
        this.toolbarBinding = toolbar;
    }

    public abstract void setModel(ProfileViewModel object);
}
