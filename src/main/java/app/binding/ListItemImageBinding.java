package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the container, content layout and image view for subclasses.
 */
public abstract class ListItemImageBinding extends ViewDataBinding {
    public static final int STATIC_INIT_FLAG;
    public final ConstraintLayout container;
    public final LinearLayout contentLayout;
    public final AppCompatImageView imageView;

    static {
        STATIC_INIT_FLAG = 0;
    }

    public ListItemImageBinding(DataBindingComponent component, View view, ConstraintLayout container, LinearLayout contentLayout, AppCompatImageView imageView) {
        // The 0 reserves no observed-field slots, so no LiveData or flow can be registered through
        // this binding.
        super((Object) component, view, 0);
        this.container = container;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }
}
