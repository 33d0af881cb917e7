package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the tag search selection group: its layout, list, icon and the two edge views.
 * It observes no fields.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final RecyclerView list;

    public final AppCompatImageView toggle;

    public final View startView;

    public final View endView;

    public AbstractRecyclerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            RecyclerView list, AppCompatImageView toggle, View startView, View endView) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.list = list;
        this.toggle = toggle;
        this.startView = startView;
        this.endView = endView;
    }
}
