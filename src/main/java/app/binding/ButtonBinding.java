/*
 * Abstract binding that holds one MaterialButton and tracks no observable fields. Its static
 * inflate hands a layout resource id and the default binding component to the library, which
 * inflates the layout and returns the matching generated binding as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends ViewDataBinding {

    public static final int sBindingIndex = 0;

    public final MaterialButton button;

    public ButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super((Object) bindingComponent, root, 0);
        this.button = button;
    }

    /** Inflates layout home_customer_support_fragment. */
    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, 2131558671, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
