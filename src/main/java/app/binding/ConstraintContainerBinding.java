package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that ConstraintBinding2 binds: the views it keeps as fields and no observed fields.
 */
public abstract class ConstraintContainerBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public ConstraintContainerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
    }
}
