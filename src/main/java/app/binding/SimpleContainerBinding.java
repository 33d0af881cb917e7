/*
 * Abstract binding holding one ConstraintLayout, with no observable fields and no static inflate;
 * callers pass the container they found to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public SimpleContainerBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout container
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
    }
}
