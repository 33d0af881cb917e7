/*
 * Abstract binding that exposes five views of a row (an icon, a button and three text views) as
 * public final fields. Passing defaultFlags as the local field count means it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonRowBinding2 extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final AppCompatImageView icon;
    public final MaterialButton button;
    public final MaterialTextView footerText;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    /**
     * Parameter order differs from field order. Subclasses must pass button, primary text,
     * secondary text, icon and then footer text.
     */
    public ButtonRowBinding2(DataBindingComponent bindingComponent, @NonNull View root, MaterialButton button, MaterialTextView primaryText, MaterialTextView secondaryText, AppCompatImageView icon, MaterialTextView footerText) {
        super((Object) bindingComponent, root, defaultFlags);
        this.button = button;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
        this.footerText = footerText;
    }
}
