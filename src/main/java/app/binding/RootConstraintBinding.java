/*
 * Abstract binding that keeps only a reference to its constraint-layout root and tells the parent
 * it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootConstraintBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }
}
