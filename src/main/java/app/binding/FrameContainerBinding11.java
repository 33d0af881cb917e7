/*
 * Abstract binding that holds a layout's frame container and tracks no observable fields. Concrete
 * subclasses must implement the remaining ViewDataBinding methods.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding11 extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;

    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding11(@Nullable DataBindingComponent component, @NonNull View root,
                                      @NonNull FrameLayout container) {
        // Passes a local observable-field count of 0, so the base class keeps no observable slots.
        super((Object) component, root, 0);
        this.container = container;
    }
}
