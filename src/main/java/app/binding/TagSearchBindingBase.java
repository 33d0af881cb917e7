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

    public final AbstractRecyclerBinding excludeSection;

    public final AbstractRecyclerBinding includeSection;

    public final AppCompatImageView resetButton;

    /** The frame around resetButton, shown only while tags are selected. TagSearchBinding2 sets it. */
    public View resetContainer;

    public TagSearchBindingBase(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, View topDivider,
            AbstractRecyclerBinding excludeSection, AbstractRecyclerBinding includeSection, AppCompatImageView resetButton) {
        super((Object) bindingComponent, root, 2);
        this.layout = layout;
        this.topDivider = topDivider;
        this.excludeSection = excludeSection;
        this.includeSection = includeSection;
        this.resetButton = resetButton;
    }
}
