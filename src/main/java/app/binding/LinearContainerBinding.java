/*
 * Abstract base binding that exposes the layout's LinearLayout container, registers no observable
 * local fields, and offers a static inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final LinearLayout container;

    public LinearContainerBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container2) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container2;
    }

    /** Inflates layout ranking_years_dialog_fragment. */
    public static LinearContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the library's inflateInternal with the default DataBindingComponent, so
        // the result is the binding that the data-binding registry creates for that layout
        // resource.
        return androidx.databinding.ViewDataBinding.<LinearContainerBinding>inflateInternal(inflater, 2131558961, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
