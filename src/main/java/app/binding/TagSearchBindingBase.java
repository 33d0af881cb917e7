package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the tag search selection container: two included selection groups, observed as
 * local fields 0 and 1.
 */
public abstract class TagSearchBindingBase extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final View topDivider;

    public final AbstractRecyclerBinding firstGroup;

    public final AbstractRecyclerBinding secondGroup;

    public final AppCompatImageView deleteView;

    public TagSearchBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, View topDivider,
            AbstractRecyclerBinding firstGroup, AbstractRecyclerBinding secondGroup, AppCompatImageView deleteView) {
        super((Object) bindingComponent, root, 2);
        this.layout = layout;
        this.topDivider = topDivider;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.deleteView = deleteView;
    }
}
