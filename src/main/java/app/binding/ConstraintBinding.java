/*
 * Base binding for a layout that exposes a single ConstraintLayout, stored once in the
 * constructor; it tracks no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, androidx.constraintlayout.widget.ConstraintLayout container) {
        super((Object) bindingComponent, root_, 0);
        this.container = container;
    }
}
