package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

/**
 * Base binding of the layout that TwoViewBinding binds: the views it keeps as fields and no observed fields.
 */
public abstract class ConstraintLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout mapRoot;

    public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mapRoot) {
        super((Object) bindingComponent, root, 0);
        this.mapRoot = mapRoot;
    }
}
