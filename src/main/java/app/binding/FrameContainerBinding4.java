/*
 * Abstract base binding that keeps the layout's FrameLayout in the public container field. The 0
 * passed to super means it registers no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding4 extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final FrameLayout container;

    public FrameContainerBinding4(DataBindingComponent _bindingComponent, View _root, FrameLayout container2) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container2;
    }
}
