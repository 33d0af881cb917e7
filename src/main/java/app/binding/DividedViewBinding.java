/*
 * Abstract binding base keeping two views of its layout, first and second, with no observed fields
 * and no variables of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividedViewBinding extends ViewDataBinding {
    public static final int NONE;
    public final View first;
    public final View second;

    static {
        NONE = 0;
    }

    public DividedViewBinding(DataBindingComponent bindingComponent0, View view, View view1, View view2) {
        // The two views are stored in argument order, the first right after the root.
        super((Object) bindingComponent0, view, 0);
        this.first = view1;
        this.second = view2;
    }
}
